/*
 * Sets the project's group and version, then runs a fixed series of dynamic calls on the script
 * itself, each taking a closure: java, configurations, repositories and dependencies, and finally
 * named("test", ...) on the tasks property. Each call is reached by index into a per-class
 * CallSite array, so the index order in run must match the name order in $buildScriptCallNames.
 * That array is built lazily, passed through Instrumented.groovyCallSites, and held by a
 * SoftReference, so it is rebuilt if the garbage collector clears it.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.declarations.GroovyDynamicDispatchInterceptors;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Compiled form of the Groovy build script.
 */
public class BuildScript extends ProjectScript implements ScriptOrigin {
    private final static String signature = "255d38a3112180f75259e9c39ec0f651";

    private final static String originalClassName = "_BuildScript_";

    private static ClassInfo staticClassInfo;

    public static transient boolean __$stMC;

    @Override
    public String getOriginalClassName() {
        return originalClassName;
    }

    @Override
    public String getContentHash() {
        return signature;
    }

    public BuildScript() {
        // Builds or fetches the shared call-site array up front; the returned array is discarded
        // here.
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] $buildScriptCallSites = $getCallSiteArray();
            GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("com.example.transferencia", BuildScript.class, this, "group", "build_3hwc4xkm7fhypjx01tqpnh3jg");
            GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("0.0.1-SNAPSHOT", BuildScript.class, this, "version", "build_3hwc4xkm7fhypjx01tqpnh3jg");
            // Indices 0 to 3 are java, configurations, repositories and dependencies; each new
            // closure gets this script as both its owner and its this object.
            $buildScriptCallSites[0].callCurrent(this, new BuildScriptRunClosure1(this, this));
            $buildScriptCallSites[1].callCurrent(this, new BuildScriptRunClosure2(this, this));
            $buildScriptCallSites[2].callCurrent(this, new BuildScriptRunClosure3(this, this));
            $buildScriptCallSites[3].callCurrent(this, new BuildScriptRunClosure4(this, this));
            // Index 5 reads the tasks property and index 4 calls named on it with "test" and the
            // fifth closure; that call's result becomes run's result.
            return $buildScriptCallSites[4].call($buildScriptCallSites[5].callGroovyObjectGetProperty(this), "test", new BuildScriptRunClosure5(this, this));
        } catch (Throwable t) {
            // Any failure, checked or not, leaves run as an unchecked exception.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Only this exact class caches its ClassInfo in the static field; a subclass resolves its
        // own metaclass instead.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        if (staticClassInfo == null) {
            staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return staticClassInfo.getMetaClass();
    }

    @SuppressWarnings("all")
    private static void $buildScriptCallNames(String[] names) {
        names[0] = "java";
        names[1] = "configurations";
        names[2] = "repositories";
        names[3] = "dependencies";
        names[4] = "named";
        names[5] = "tasks";
    }

    @SuppressWarnings("all")
    private static CallSiteArray $createCallSiteArray() {
        // The length 6 must match the highest index written in $buildScriptCallNames plus one.
        String[] names = new String[6];
        $buildScriptCallNames(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    private static SoftReference $callSiteArray;

    @SuppressWarnings("all")
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        // The array is rebuilt when it was never created or when the soft reference has been
        // cleared.
        if ($callSiteArray == null || (callSiteArray = (CallSiteArray) $callSiteArray.get()) == null) {
            callSiteArray = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(callSiteArray);
        }
        return callSiteArray.array;
    }

    // Instrumentation code
    @SuppressWarnings("all")
    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = $createCallSiteArray();
        Instrumented.groovyCallSites(callSiteArray);
        return callSiteArray;
    }
}
