// Declaration only: the Quarkus build generates the real io.quarkus.runtime.generated.Config after
// compilation. javac reads this file through -sourcepath with -implicit:none, so no class file is
// made from it; it lists just the fields that the startup tasks in src/main/java read.
package io.quarkus.runtime.generated;

public class Config {
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;
    public static io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static io.quarkus.runtime.TlsConfig TlsConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
}
