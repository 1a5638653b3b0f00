package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
        HttpConfiguration configuration = Config.HttpConfiguration;
        VertxHttpRecorder recorder = new VertxHttpRecorder(config, new RuntimeValue(configuration));
        // Every later health and OpenAPI addRoute call re-reads this key, so this put must stay
        // ahead of them.
        context.putValue("proxykey153",
                recorder.initializeRouter((Supplier) context.getValue("proxykey61")));
        // One variable is reused, but each path gets a new BasicRoute, so a later setPath never
        // changes a route already passed to addRoute.
        BasicRoute route = new BasicRoute();
        route.setPath("/health");
        Handler handler = new SmallRyeHealthHandler();
        // Health handlers are created here with new and registered as BLOCKING. The OpenAPI
        // handler, by contrast, is read from the context under proxykey91.
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route, handler,
                (HandlerType) HandlerType.valueOf("BLOCKING"));
        route = new BasicRoute();
        route.setPath("/openapi");
        // The same proxykey91 handler serves all four OpenAPI paths. Only bare /openapi is
        // BLOCKING; the .json, .yaml and .yml paths are NORMAL.
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route,
                (Handler) context.getValue("proxykey91"),
                (HandlerType) HandlerType.valueOf("BLOCKING"));
        route = new BasicRoute();
        route.setPath("/openapi.json");
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route,
                (Handler) context.getValue("proxykey91"),
                (HandlerType) HandlerType.valueOf("NORMAL"));
        route = new BasicRoute();
        route.setPath("/openapi.yaml");
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route,
                (Handler) context.getValue("proxykey91"),
                (HandlerType) HandlerType.valueOf("NORMAL"));
        route = new BasicRoute();
        route.setPath("/openapi.yml");
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route,
                (Handler) context.getValue("proxykey91"),
                (HandlerType) HandlerType.valueOf("NORMAL"));
        // Each health sub-path gets its own new handler instance and uses BLOCKING, like /health
        // itself.
        route = new BasicRoute();
        route.setPath("/health/live");
        handler = new SmallRyeLivenessHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route, handler,
                (HandlerType) HandlerType.valueOf("BLOCKING"));
        route = new BasicRoute();
        route.setPath("/health/ready");
        handler = new SmallRyeReadinessHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route, handler,
                (HandlerType) HandlerType.valueOf("BLOCKING"));
        route = new BasicRoute();
        route.setPath("/health/group");
        handler = new SmallRyeHealthGroupHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route, handler,
                (HandlerType) HandlerType.valueOf("BLOCKING"));
        route = new BasicRoute();
        route.setPath("/health/well");
        handler = new SmallRyeWellnessHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route, handler,
                (HandlerType) HandlerType.valueOf("BLOCKING"));
        route = new BasicRoute();
        route.setPath("/health/started");
        handler = new SmallRyeStartupHandler();
        recorder.addRoute((RuntimeValue) context.getValue("proxykey153"), (Function) route, handler,
                (HandlerType) HandlerType.valueOf("BLOCKING"));
        route = new BasicRoute();
        route.setPath("/");
        // Only the two catch-all routes set an order, both 10001.
        route.setOrder(10001);
        // These routes go on the main router under proxykey77, not on the proxykey153 router that
        // is mounted under "/q/".
        recorder.addRoute((RuntimeValue) context.getValue("proxykey77"), (Function) route,
                (Handler) context.getValue("proxykey151"),
                (HandlerType) HandlerType.valueOf("NORMAL"));
        route = new BasicRoute();
        route.setPath("/*");
        route.setOrder(10001);
        recorder.addRoute((RuntimeValue) context.getValue("proxykey77"), (Function) route,
                (Handler) context.getValue("proxykey151"),
                (HandlerType) HandlerType.valueOf("NORMAL"));
    }

    /**
     * Returns an empty array, and deploy_0 never reads its parameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
