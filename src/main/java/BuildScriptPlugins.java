/*
 * Runs the plugins block of the build script. run() makes a dynamic "plugins" call on this script
 * through Groovy call site 0 and passes a BuildScriptPluginsRunClosure1 as the block body. All
 * call sites live in one static CallSiteArray. $getCallSiteArray builds it on first use from the
 * names in $buildScriptPluginsCallNames and passes it through Instrumented.groovyCallSites. It
 * then keeps the array behind a SoftReference, so the array is rebuilt if the garbage collector
 * collects it. $getStaticMetaClass separately caches this class's ClassInfo for meta-class
 * lookups.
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
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Compiled form of the plugins block of the Groovy build script.
 */
public class BuildScriptPlugins extends ProjectScript implements ScriptOrigin {
    /**
     * Returned as the content hash; the closure class holds the same value.
     */
    private final static String signature = "255d38a3112180f75259e9c39ec0f651";

    private final static String originalClassName = "_BuildScript_";

    /**
     * Filled lazily by $getStaticMetaClass; nothing synchronizes this, so concurrent first calls
     * may each look it up.
     */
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

    public BuildScriptPlugins() {
        // Builds the call-site cache up front so that run() finds it ready.
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] $buildScriptPluginsCallSites = $getCallSiteArray();
            // Index 0 is the "plugins" name set in $buildScriptPluginsCallNames; the closure gets
            // this script as both its owner and its this-object.
            return $buildScriptPluginsCallSites[0].callCurrent(this, 1, new BuildScriptPluginsRunClosure1(this, this));
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves as unchecked, so run() declares no
            // exceptions.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their meta class from the Groovy runtime rather than from this class's
        // cached ClassInfo.
        if (this.getClass() != BuildScriptPlugins.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        if (staticClassInfo == null) {
            staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return staticClassInfo.getMetaClass();
    }

    @SuppressWarnings("all")
    private static void $buildScriptPluginsCallNames(String[] names) {
        // The position here must match the index that run() reads from the call-site array.
        names[0] = "plugins";
    }

    @SuppressWarnings("all")
    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $buildScriptPluginsCallNames(names);
        return new CallSiteArray(BuildScriptPlugins.class, names);
    }

    private static SoftReference $callSiteArray;

    @SuppressWarnings("all")
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        // Rebuilds on first use and again whenever the soft reference has been cleared.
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
        // Instrumentation happens before the array is cached, so callers only get an instrumented
        // array.
        Instrumented.groovyCallSites(callSiteArray);
        return callSiteArray;
    }
}
