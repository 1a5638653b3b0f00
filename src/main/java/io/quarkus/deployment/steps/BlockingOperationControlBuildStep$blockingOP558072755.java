/*
 * Hands the value stored under proxykey50 to BlockingOperationRecorder.control inside a
 * one-element list, so whichever task stores proxykey50 has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask  {
	
	public void deploy_0(StartupContext context, Object[] values) {
		BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
		ArrayList controls = new ArrayList(1);
		controls.add(context.getValue("proxykey50"));
		blockingOperationRecorder.control(controls);
	}
	
	@Override
	public void deploy(StartupContext context) {
		// Names the step in the context before its body runs.
		context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
		deploy_0(context, $quarkus$createArray());
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[] {};
	}
}
