/*
 * Completes HTTP routing at startup. It creates a graceful-shutdown handler and stores it under
 * proxykey155. It then passes the routers under proxykey77 and proxykey153 to mountFrameworkRouter
 * with prefix "/q/" and builds three filters from handlers in the context. Finally it hands these,
 * with configuration, the bean container, an executor and other context values, to
 * VertxHttpRecorder.finalizeRouter. It reads proxykey77 and proxykey78, which preinitializeRouter
 * stores, and proxykey153, which initializeRouter stores, so it must run after both tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
        HttpConfiguration configuration = Config.HttpConfiguration;
        VertxHttpRecorder recorder = new VertxHttpRecorder(config, new RuntimeValue(configuration));
        // The finalizeRouter call below reads this key back, so this put must come before that
        // call.
        context.putValue("proxykey155", recorder.createGracefulShutdownHandler());
        recorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey77"),
                (RuntimeValue) context.getValue("proxykey153"), "/q/");
        // Capacity 3 matches the three filters added below. Each filter gets its own priority
        // (200, 100, 300), and the list keeps insertion order, not priority order.
        List filters = new ArrayList(3);
        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        filter.setHandler((Handler) context.getValue("proxykey19"));
        filter.setPriority(200);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setHandler((Handler) context.getValue("proxykey22"));
        filter.setPriority(100);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setHandler((Handler) context.getValue("proxykey34"));
        filter.setPriority(300);
        filters.add(filter);
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig;
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        // Besides the context values, literal arguments fix the root path "/", launch mode NORMAL
        // and an empty Optional. The false and null arguments are passed as they stand.
        recorder.finalizeRouter((BeanContainer) context.getValue("proxykey141"),
                (Consumer) context.getValue("proxykey148"), filters,
                (Supplier) context.getValue("proxykey61"), liveReloadConfig,
                Optional.empty(), (RuntimeValue) context.getValue("proxykey77"),
                (RuntimeValue) context.getValue("proxykey78"), "/",
                LaunchMode.valueOf("NORMAL"), false, null,
                (GracefulShutdownFilter) context.getValue("proxykey155"), shutdownConfig,
                (Executor) context.getValue("proxykey48"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
