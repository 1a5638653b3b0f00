/*
 * Publishes a supplier of JPA configuration support under proxykey82, listing a single persistence
 * unit, "<default>". As in the other Hibernate tasks, it first builds the pre-built proxy map for
 * three entity classes and hands it to a new HibernateOrmRecorder. The unit names go into a
 * JPAConfigSupport by direct assignment to its public field, and the recorder wraps that object in
 * the supplier. The step name it sets is the same one the metadata build task sets.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

public class HibernateOrmProcessor$build318609434 implements StartupTask  {
	
	public void deploy_0(StartupContext context, Object[] values) {
		PreGeneratedProxies proxies = new PreGeneratedProxies();
		// Same three entries as in the other Hibernate tasks, each with HibernateProxy as its only
		// interface.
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
		JPAConfigSupport jpaConfigSupport = new JPAConfigSupport();
		// HashSet of unit names; adding "<default>" twice would still leave one entry.
		HashSet persistenceUnitNames = new HashSet();
		((Collection) persistenceUnitNames).add("<default>");
		// The field is assigned directly, not through a setter, and it holds this same set object
		// rather than a copy.
		jpaConfigSupport.persistenceUnitNames = (Set) persistenceUnitNames;
		Supplier jpaConfigSupplier = hibernateOrmRecorder.jpaConfigSupportSupplier(jpaConfigSupport);
		// Only the supplier is stored; nothing here calls it.
		context.putValue("proxykey82", jpaConfigSupplier);
	}
	
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HibernateOrmProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[] {};
	}
}
