/*
 * Builds Hibernate's boot metadata for the "<default>" persistence unit and stores the result
 * under proxykey86, where the ArC task picks it up as one of its bean container listeners. After
 * creating the recorder around the shared proxy map, it calls feature init and enlists the entity
 * set. It then fills a serialized unit definition with JTA transactions, Hibernate properties and
 * three managed classes. A Substitution turns that holder into the definition object. The
 * definition list, a scanner preset with one MODEL class descriptor and no package descriptors,
 * and an empty extras set then go to initMetadata.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.ObjectSubstitution;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.Scanner;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build338485260 implements StartupTask  {
	
	public void deploy_0(StartupContext context, Object[] values) {
		PreGeneratedProxies proxies = new PreGeneratedProxies();
		HashMap proxyMap = new HashMap();
		PreGeneratedProxies.ProxyClassDetailsHolder cacheEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
		TreeSet cacheEntityInterfaces = new TreeSet();
		((Collection) cacheEntityInterfaces).add("org.hibernate.proxy.HibernateProxy");
		cacheEntityHolder.setProxyInterfaces((Set) cacheEntityInterfaces);
		cacheEntityHolder.setClassName("org.kie.kogito.persistence.postgresql.model.CacheEntity$HibernateProxy$qKkC3xIO");
		((Map) proxyMap).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", cacheEntityHolder);
		PreGeneratedProxies.ProxyClassDetailsHolder entityBaseHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
		TreeSet entityBaseInterfaces = new TreeSet();
		((Collection) entityBaseInterfaces).add("org.hibernate.proxy.HibernateProxy");
		entityBaseHolder.setProxyInterfaces((Set) entityBaseInterfaces);
		entityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$91p9UmbS");
		((Map) proxyMap).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseHolder);
		PreGeneratedProxies.ProxyClassDetailsHolder entityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
		TreeSet entityInterfaces = new TreeSet();
		((Collection) entityInterfaces).add("org.hibernate.proxy.HibernateProxy");
		entityHolder.setProxyInterfaces((Set) entityInterfaces);
		entityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$OkJvqbNS");
		((Map) proxyMap).put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityHolder);
		proxies.setProxies((Map) proxyMap);
		HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder(proxies);
		hibernateOrmRecorder.callHibernateFeatureInit(true);
		// Only CacheEntity is enlisted here, while the managed class list below also names the two
		// Panache base classes.
		TreeSet entityClassNames = new TreeSet();
		((Collection) entityClassNames).add("org.kie.kogito.persistence.postgresql.model.CacheEntity");
		hibernateOrmRecorder.enlistPersistenceUnit((Set) entityClassNames);
		ArrayList definitions = new ArrayList(1);
		QuarkusPersistenceUnitDefinition.Serialized serialized = new QuarkusPersistenceUnitDefinition.Serialized();
		serialized.setPuName("<default>");
		// Enum lookup by constant name: a name with no matching constant throws
		// IllegalArgumentException when the task runs, and the same holds for every valueOf below.
		serialized.setPuTransactionType(PersistenceUnitTransactionType.valueOf("JTA"));
		// Properties is a Hashtable, so a null key or value throws NullPointerException on put.
		// The values mix Strings with Boolean and enum objects, and getProperty returns null for
		// any non-String value, so those entries are visible only through get.
		Properties properties = new Properties();
		((Map) properties).put("hibernate.order_by.default_null_ordering", "none");
		SharedCacheMode sharedCacheMode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
		((Map) properties).put("javax.persistence.sharedCache.mode", sharedCacheMode);
		((Map) properties).put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusPostgreSQL10Dialect");
		((Map) properties).put("hibernate.cache.use_query_cache", true);
		((Map) properties).put("hibernate.hbm2ddl.charset_name", "UTF-8");
		((Map) properties).put("hibernate.query.plan_cache_max_size", "2048");
		SequenceMismatchStrategy sequenceMismatchStrategy = SequenceMismatchStrategy.valueOf("NONE");
		((Map) properties).put("hibernate.id.sequence.increment_size_mismatch_strategy", sequenceMismatchStrategy);
		((Map) properties).put("hibernate.cache.use_reference_entries", true);
		((Map) properties).put("hibernate.cache.use_second_level_cache", true);
		((Map) properties).put("hibernate.discriminator.ignore_explicit_for_joined", "false");
		((Map) properties).put("hibernate.hbm2ddl.import_files", "");
		((Map) properties).put("hibernate.default_batch_fetch_size", "16");
		((Map) properties).put("javax.persistence.validation.mode", "CALLBACK");
		((Map) properties).put("hibernate.batch_fetch_style", "PADDED");
		serialized.setPuProperties(properties);
		serialized.setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));
		serialized.setReactive(false);
		serialized.setPuUseQuotedIdentifiers(false);
		serialized.setFromPersistenceXml(false);
		serialized.setIntegrationStaticDescriptors(Collections.emptyList());
		// ofNullable on a non-null literal yields a present Optional holding "<default>", the same
		// name as the unit itself.
		serialized.setDataSource(Optional.ofNullable("<default>"));
		// Capacity matches the three adds, and the list keeps this order.
		ArrayList managedClassNames = new ArrayList(3);
		((Collection) managedClassNames).add("org.kie.kogito.persistence.postgresql.model.CacheEntity");
		((Collection) managedClassNames).add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
		((Collection) managedClassNames).add("io.quarkus.hibernate.orm.panache.PanacheEntity");
		serialized.setPuManagedClassNames((List) managedClassNames);
		serialized.setXmlMappingBindings(Collections.emptyList());
		ObjectSubstitution substitution = new QuarkusPersistenceUnitDefinition.Substitution();
		// deserialize turns the filled holder into the definition object, which becomes the only
		// element of the definitions list.
		Object definition = substitution.deserialize(serialized);
		((Collection) definitions).add(definition);
		QuarkusScanner quarkusScanner = new QuarkusScanner();
		HashSet classDescriptors = new HashSet();
		QuarkusScanner.ClassDescriptorImpl classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
		// Categorization is set by constant name; CacheEntity is the only class descriptor, so the
		// two Panache classes get none.
		classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
		classDescriptor.setName("org.kie.kogito.persistence.postgresql.model.CacheEntity");
		((Collection) classDescriptors).add(classDescriptor);
		quarkusScanner.setClassDescriptors((Set) classDescriptors);
		// Empty set, so the scanner reports no package descriptors.
		Set packageDescriptors = new HashSet();
		quarkusScanner.setPackageDescriptors((Set) packageDescriptors);
		LinkedHashSet extras = new LinkedHashSet();
		// The result is kept only through the context entry below.
		Object metadataResult = hibernateOrmRecorder.initMetadata((List) definitions, (Scanner) quarkusScanner, (Collection) extras);
		context.putValue("proxykey86", metadataResult);
	}
	
	@Override
	public void deploy(StartupContext context) {
		// Same step name as the JPA config task, so the name alone does not tell the two apart.
		context.setCurrentBuildStepName("HibernateOrmProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[] {};
	}
}
