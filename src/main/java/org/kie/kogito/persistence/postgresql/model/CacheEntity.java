/*
 * JPA entity that stores JSON text as key-value rows. The cache name and the key together form the
 * primary key, mapped through the Key id class.
 */
package org.kie.kogito.persistence.postgresql.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

/**
 * One JSON document of a cache, stored under the cache's name and the document's key.
 */
@Entity
@IdClass(CacheEntity.Key.class)
public class CacheEntity extends PanacheEntityBase {

    @Id
    public String name;

    @Id
    public String key;

    @Column(columnDefinition = "text", nullable = false)
    public String value;

    public static class Key implements Serializable {

        public String name;

        public String key;

        public Key() {
        }

        public Key(String name, String key) {
            this.name = name;
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            // Two keys are equal only when both the cache name and the key match, so the same key
            // in different caches names different rows.
            return o instanceof Key && Objects.equals(name, ((Key) o).name) && Objects.equals(key, ((Key) o).key);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, key);
        }
    }
}
