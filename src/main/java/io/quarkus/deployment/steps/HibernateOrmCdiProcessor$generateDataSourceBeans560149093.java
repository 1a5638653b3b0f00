/*
 * Registers pre-built Hibernate proxy classes for three entity types and publishes session-factory
 * and session suppliers for the "<default>" persistence unit. Each map entry keys an entity class
 * name to a holder that names its proxy class and carries a proxy interface set holding only
 * HibernateProxy. The recorder is built around this map. Its two suppliers go into the context
 * under proxykey84 and proxykey87, and this task only stores them and never calls them. The other
 * Hibernate tasks build the same map entry for entry.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask  {
	
	public void deploy_0(StartupContext context, Object[] values) {
		PreGeneratedProxies proxies = new PreGeneratedProxies();
		// Keyed by entity class name; putting the same name twice would replace the earlier
		// holder.
		HashMap proxyMap = new HashMap();
		PreGeneratedProxies.ProxyClassDetailsHolder cacheEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
		// A TreeSet keeps interface names sorted; here it holds just one name.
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
		// Same unit name as the one the build tasks register.
		Supplier sessionFactorySupplier = hibernateOrmRecorder.sessionFactorySupplier("<default>");
		context.putValue("proxykey84", sessionFactorySupplier);
		Supplier sessionSupplier = hibernateOrmRecorder.sessionSupplier("<default>");
		context.putValue("proxykey87", sessionSupplier);
	}
	
	@Override
	public void deploy(StartupContext context) {
		// Names the step in the context before the body runs.
		context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
		deploy_0(context, $quarkus$createArray());
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[] {};
	}
}
