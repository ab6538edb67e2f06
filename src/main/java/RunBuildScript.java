/*
 * Evaluates the build script against a Gradle test project in two passes and prints what it
 * configured. evaluate runs BuildScriptPlugins first and applies each plugin id that script
 * requested through the project's plugin manager. Only then does it run BuildScript, which needs
 * those plugins. run prepares either script the same way. main drives all of this on a project
 * named transferencia and reports its group, version, source compatibility, repositories,
 * non-empty configurations, compileOnly's parents and test framework.
 */
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.groovy.scripts.Script;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.plugin.management.internal.PluginRequestInternal;
import org.gradle.testfixtures.ProjectBuilder;

import java.util.stream.Collectors;

/**
 * The start: runs both passes of the compiled build script the way Gradle, its host, does.
 */
public class RunBuildScript {

    public static void main(String[] args) {
        try {
            Project project = ProjectBuilder.builder().withName("transferencia").build();
            evaluate(project);
            System.out.println("group: " + project.getGroup());
            System.out.println("version: " + project.getVersion());
            // getByType throws if no JavaPluginExtension is registered, so this line depends on
            // the plugins pass having applied java.
            System.out.println("sourceCompatibility: " + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
            project.getRepositories().forEach(repository -> System.out.println("repository: " + repository.getName()));
            for (Configuration configuration : project.getConfigurations()) {
                // Configurations with no dependencies declared directly on them are skipped.
                if (!configuration.getDependencies().isEmpty()) {
                    System.out.println(configuration.getName() + ": " + configuration.getDependencies().stream()
                            .map(RunBuildScript::coordinates).collect(Collectors.joining(", ")));
                }
            }
            System.out.println("compileOnly extends from: " + project.getConfigurations().getByName("compileOnly").getExtendsFrom().stream()
                    .map(Configuration::getName).collect(Collectors.joining(", ")));
            Test test = (Test) project.getTasks().getByName("test");
            System.out.println("test framework: " + test.getTestFramework().getClass().getSimpleName());
            // Exit codes are explicit: 0 on success, and 1 after printing the stack trace of any
            // exception.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    static void evaluate(Project project) {
        BuildScriptPlugins plugins = new BuildScriptPlugins();
        run(plugins, project);
        for (PluginRequestInternal request : plugins.getPluginRequests()) {
            project.getPluginManager().apply(request.getId().getId());
        }
        // BuildScript runs only after the plugin ids are applied; run without them, it fails with
        // a MissingMethodException for "java", as BuildScriptTest checks.
        run(new BuildScript(), project);
    }

    static void run(Script script, Project project) {
        // Each script gets a source named build.gradle with empty text, and is then bound to the
        // project and its services before it runs.
        script.setScriptSource(new TextResourceScriptSource(new StringTextResource("build.gradle", "")));
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
    }

    private static String coordinates(Dependency dependency) {
        // Example: group org.postgresql, name postgresql and no version give
        // "org.postgresql:postgresql"; version 2.2 would append ":2.2".
        return dependency.getGroup() + ":" + dependency.getName() + (dependency.getVersion() == null ? "" : ":" + dependency.getVersion());
    }
}
