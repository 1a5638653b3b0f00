/*
 * Sets up the OIDC token cache from the OIDC config and from the Vert.x supplier that another task
 * stored under "proxykey61", then stores the recorder's result under "proxykey73". This task
 * therefore must run after the one that fills "proxykey61".
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        final OidcRecorder recorder = new OidcRecorder();

        // This cast checks only the Supplier type. The Vertx type argument is erased, so a
        // supplier of some other type would fail only where its value is used.
        context.putValue("proxykey73",
                recorder.setupTokenCache(Config.OidcConfig,
                        (Supplier<io.vertx.core.Vertx>) context.getValue("proxykey61")));

    }

}
