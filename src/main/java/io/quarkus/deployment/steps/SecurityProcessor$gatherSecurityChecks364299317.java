/*
 * Builds the table of security checks for four security interceptor classes. It first creates
 * eight check objects, two each from rolesAllowed, permitAll, authenticated and denyAll, plus a
 * builder, and stores each under its own "proxykey" entry. It then reads them back to register one
 * check per interceptor constructor and per intercept method, and finally calls create on the
 * builder. The checks must be stored before the addMethod calls read them, and every addMethod
 * call must come before create.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    public void deploy_0(final StartupContext context, final Object[] args) {

        final SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Each rolesAllowed call gets its own one-element array, so the two resulting checks share
        // no array.
        final String[] allowedRoles = new String[1];
        allowedRoles[0] = "";
        context.putValue("proxykey105",
                recorder.rolesAllowed(allowedRoles));

        final String[] interceptAllowedRoles = new String[1];
        interceptAllowedRoles[0] = "";
        context.putValue("proxykey106",
                recorder.rolesAllowed(interceptAllowedRoles));

        // Each check factory is called twice and the results kept under different keys, so an
        // interceptor's constructor and its intercept method receive separate check objects.
        context.putValue("proxykey107",
                recorder.permitAll());

        context.putValue("proxykey108",
                recorder.permitAll());

        context.putValue("proxykey109",
                recorder.authenticated());

        context.putValue("proxykey110",
                recorder.authenticated());

        context.putValue("proxykey111",
                recorder.denyAll());

        context.putValue("proxykey112",
                recorder.denyAll());

        // The builder is stored in the context and read back from "proxykey114" by every later
        // call, rather than held in a local variable.
        context.putValue("proxykey114",
                recorder.newBuilder());

        // A method is identified by class name, method name and parameter type names. "<init>" is
        // the JVM name of a constructor, and the empty array selects the no-argument one.
        final String[] rolesAllowedInitParams = new String[0];
        // RolesAllowedInterceptor pairs its constructor with the check under "proxykey105" and its
        // intercept method with "proxykey106".
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey114"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>",
                rolesAllowedInitParams,
                (SecurityCheck) context.getValue("proxykey105"));

        // intercept takes one javax.interceptor.InvocationContext, given by its fully qualified
        // class name.
        final String[] rolesAllowedInterceptParams = new String[1];
        rolesAllowedInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey114"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                rolesAllowedInterceptParams,
                (SecurityCheck) context.getValue("proxykey106"));

        // AuthenticatedInterceptor is registered intercept first, then constructor, pairing
        // intercept with "proxykey110" and the constructor with "proxykey109".
        final String[] authenticatedInterceptParams = new String[1];
        authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey114"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                authenticatedInterceptParams,
                (SecurityCheck) context.getValue("proxykey110"));

        final String[] authenticatedInitParams = new String[0];
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey114"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>",
                authenticatedInitParams,
                (SecurityCheck) context.getValue("proxykey109"));

        // DenyAllInterceptor takes "proxykey111" for its constructor and "proxykey112" for
        // intercept.
        final String[] denyAllInitParams = new String[0];
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey114"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>",
                denyAllInitParams,
                (SecurityCheck) context.getValue("proxykey111"));

        final String[] denyAllInterceptParams = new String[1];
        denyAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey114"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                denyAllInterceptParams,
                (SecurityCheck) context.getValue("proxykey112"));

        // PermitAllInterceptor takes "proxykey107" for its constructor and "proxykey108" for
        // intercept.
        final String[] permitAllInitParams = new String[0];
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey114"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>",
                permitAllInitParams,
                (SecurityCheck) context.getValue("proxykey107"));

        final String[] permitAllInterceptParams = new String[1];
        permitAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey114"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                permitAllInterceptParams,
                (SecurityCheck) context.getValue("proxykey108"));

        // This call runs after all eight addMethod calls, so the builder holds every registered
        // method when create is called.
        recorder.create(
                (RuntimeValue) context
                        .getValue("proxykey114"));

    }

}
