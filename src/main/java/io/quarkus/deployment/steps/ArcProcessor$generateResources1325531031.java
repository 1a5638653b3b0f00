/*
 * Starts the ArC container, stores it under proxykey139, then builds the bean container from it
 * plus three listeners and stores that under proxykey141, which the Hibernate start task reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources1325531031 implements StartupTask  {
	
	public void deploy_0(StartupContext context, Object[] values) {
		try {
			ArcRecorder arcRecorder = new ArcRecorder();
			ArcContainer container = arcRecorder.initContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null);
			context.putValue("proxykey139", container);
			// Capacity matches the three adds; proxykey86 holds the metadata result stored by the
			// Hibernate build task, so that task has to run first.
			ArrayList listeners = new ArrayList(3);
			listeners.add(context.getValue("proxykey24"));
			listeners.add(context.getValue("proxykey86"));
			listeners.add(context.getValue("proxykey102"));
			Object beanContainer = arcRecorder.initBeanContainer((ArcContainer) context.getValue("proxykey139"), listeners);
			context.putValue("proxykey141", beanContainer);
		} catch (Throwable thrown) {
			// rethrow never returns, so this throw is never reached; it is there only to satisfy
			// the compiler's flow checks.
			throw rethrow(thrown);
		}
	}
	
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.generateResources");
		deploy_0(context, $quarkus$createArray());
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[] {};
	}
	
	// Rethrows any throwable as is, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
