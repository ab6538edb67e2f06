/*
 * Checks what the two-pass evaluation leaves on one shared project: coordinates, Java level,
 * configuration wiring, repositories, declared dependencies and test framework. The project is
 * built and evaluated once in @BeforeAll, and the tests only read it. The one test that runs a
 * script itself uses its own fresh project, so the shared project stays as evaluated.
 */
import groovy.lang.MissingMethodException;
import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.plugins.internal.DefaultJavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.internal.tasks.testing.junitplatform.JUnitPlatformTestFramework;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.BeforeAll;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class BuildScriptTest {
    private static Project project;

    @BeforeAll
    static void evaluate() {
        project = ProjectBuilder.builder().withName("transferencia").build();
        RunBuildScript.evaluate(project);
    }

    @org.junit.jupiter.api.Test
    void setsTheCoordinates() {
        assertEquals("com.example.transferencia", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
    }

    /**
     * The cast reaches getRawSourceCompatibility, which the public JavaPluginExtension interface
     * does not expose.
     */
    @org.junit.jupiter.api.Test
    void targetsJava17() {
        // the raw value: the default would be this JVM's version, 17 here too
        assertEquals(JavaVersion.VERSION_17, ((DefaultJavaPluginExtension) project.getExtensions().getByType(JavaPluginExtension.class)).getRawSourceCompatibility());
    }

    @org.junit.jupiter.api.Test
    void compileOnlyExtendsAnnotationProcessor() {
        Configuration compileOnly = project.getConfigurations().getByName("compileOnly");
        // getExtendsFrom returns a set; copying it into a list makes the comparison also require
        // exactly one parent, annotationProcessor.
        assertEquals(List.of(project.getConfigurations().getByName("annotationProcessor")), List.copyOf(compileOnly.getExtendsFrom()));
    }

    @org.junit.jupiter.api.Test
    void usesMavenCentralOnly() {
        // The expected URL comes from a separate throwaway project, so calling mavenCentral() adds
        // nothing to the shared project, whose repository count must stay at 1.
        MavenArtifactRepository central = ProjectBuilder.builder().build().getRepositories().mavenCentral();
        assertEquals(1, project.getRepositories().size());
        assertEquals(central.getUrl(), ((MavenArtifactRepository) project.getRepositories().get(0)).getUrl());
    }

    @org.junit.jupiter.api.Test
    void declaresTheDependencies() {
        // The lists are compared in the order getDependencies returns them, and they hold only
        // dependencies declared on that configuration, not those inherited through extendsFrom.
        assertEquals(List.of("org.springframework.boot:spring-boot-starter-data-r2dbc:null", "org.springframework.boot:spring-boot-starter-web:null",
                "org.springframework.cloud:spring-cloud-contract-wiremock:4.0.4", "io.micrometer:micrometer-registry-prometheus:null",
                "org.springframework.boot:spring-boot-starter-actuator:null", "org.springframework.kafka:spring-kafka:null",
                "io.projectreactor:reactor-test:null", "org.springframework.boot:spring-boot-starter-data-jpa:null",
                "javax.persistence:javax.persistence-api:2.2", "org.springdoc:springdoc-openapi-ui:1.5.9"), declared("implementation"));
        // lombok appears twice because the unversioned entry and the 1.18.20 entry are distinct
        // dependencies.
        assertEquals(List.of("org.projectlombok:lombok:null", "org.projectlombok:lombok:1.18.20"), declared("compileOnly"));
        assertEquals(List.of("org.postgresql:postgresql:null", "org.postgresql:r2dbc-postgresql:null"), declared("runtimeOnly"));
        assertEquals(List.of("org.projectlombok:lombok:1.18.20"), declared("annotationProcessor"));
        assertEquals(List.of("org.springframework.boot:spring-boot-starter-test:null", "io.projectreactor:reactor-test:null"), declared("testImplementation"));
    }

    @org.junit.jupiter.api.Test
    void testTaskUsesJUnitPlatform() {
        // The cast is needed because getByName returns a plain Task.
        assertInstanceOf(JUnitPlatformTestFramework.class, ((Test) project.getTasks().getByName("test")).getTestFramework());
    }

    @org.junit.jupiter.api.Test
    void failsWithGradlesOwnErrorWithoutThePluginsPass() {
        Project fresh = ProjectBuilder.builder().build();
        // BuildScript alone, without the plugins pass, fails at its "java" call; checking the
        // exception's method name pins the failure to that point.
        MissingMethodException failure = assertThrows(MissingMethodException.class, () -> RunBuildScript.run(new BuildScript(), fresh));
        assertEquals("java", failure.getMethod());
    }

    private static List<String> declared(String configuration) {
        // Unlike RunBuildScript.coordinates, this always appends the version, so a missing version
        // reads as ":null" in the expected strings.
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion()).collect(Collectors.toList());
    }
}
