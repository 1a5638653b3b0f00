/*
 * Runs the main OIDC setup with the OIDC config, the Vert.x supplier from "proxykey61" and the TLS
 * config, and stores the result under "proxykey71". Like the token-cache task, it reads
 * "proxykey61", so both need that key stored before they run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        final OidcRecorder recorder = new OidcRecorder();
        // Both configs come from static fields on Config, so this task reads shared values rather
        // than building its own.
        final OidcConfig oidcConfig = Config.OidcConfig;

        final TlsConfig tlsConfig = Config.TlsConfig;
        context.putValue("proxykey71",
                recorder.setup(oidcConfig, (Supplier<io.vertx.core.Vertx>) context.getValue("proxykey61"),
                        tlsConfig));

    }

}
