/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Supplier under
 * proxykey61, the shared ShutdownContext, launch mode NORMAL, the Supplier under proxykey58 and an
 * empty WebSocket subprotocol list. Any Throwable from setup or start is rethrown as the same
 * object, so checked exceptions are not wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
            HttpConfiguration configuration = Config.HttpConfiguration;
            VertxHttpRecorder recorder = new VertxHttpRecorder(config, new RuntimeValue(configuration));
            // The list is left empty, so no WebSocket subprotocols are passed to the server.
            List websocketSubProtocols = new ArrayList();
            recorder.startServer((Supplier) context.getValue("proxykey61"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    LaunchMode.valueOf("NORMAL"), false, true,
                    (Supplier) context.getValue("proxykey58"), websocketSubProtocols, false);
        } catch (Throwable e) {
            // rethrow never returns normally. The throw keyword only lets Java see that this
            // branch ends, so no return path is needed after the catch.
            throw rethrow(e);
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the caught object itself propagates.
        throw (T) thrown;
    }
}
