import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.InstrumentableClosure;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.InstrumentedClosuresHelper;
import org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Closure of the compiled plugins block of the build script.
 */
public final class BuildScriptPluginsRunClosure1 extends Closure implements GeneratedClosure, ScriptOrigin, InstrumentableClosure {
    private final static String signature = "255d38a3112180f75259e9c39ec0f651";

    private final static String originalClassName = "_BuildScript_$_run_closure1";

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

    public BuildScriptPluginsRunClosure1(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall$original(Object it) throws Throwable {
        CallSite[] $buildScriptPluginsRunClosure1CallSites = $getCallSiteArray();
        return $buildScriptPluginsRunClosure1CallSites[0].callCurrent(this, "java");
    }

    public Object doCall(Object it) throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return doCall$original(it);
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    @Generated
    public Object doCall$original() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    public Object doCall() throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        try {
            return doCall$original();
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != BuildScriptPluginsRunClosure1.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        if (staticClassInfo == null) {
            staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return staticClassInfo.getMetaClass();
    }

    @SuppressWarnings("all")
    private static void $buildScriptPluginsRunClosure1CallNames(String[] names) {
        names[0] = "id";
    }

    @SuppressWarnings("all")
    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $buildScriptPluginsRunClosure1CallNames(names);
        return new CallSiteArray(BuildScriptPluginsRunClosure1.class, names);
    }

    private static SoftReference $callSiteArray;

    @SuppressWarnings("all")
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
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


    private boolean isEffectivelyInstrumented;


    @Override
    public void setDelegate(Object delegate) {
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(delegate, isEffectivelyInstrumented);
        super.setDelegate(delegate);
    }

    @Override
    public void makeEffectivelyInstrumented() {
        this.isEffectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this);
    }

}
