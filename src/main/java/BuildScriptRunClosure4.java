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

public final class BuildScriptRunClosure4 extends Closure implements GeneratedClosure, ScriptOrigin, InstrumentableClosure {
    private static final String __originalClassName = "_BuildScript_$_run_closure4";
    private static final String __signature = "002db9df2ae3a6c5f263ef67b104833c";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;
    private boolean $isEffectivelyInstrumented;

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public BuildScriptRunClosure4(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall$original(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, "org.springframework.boot:spring-boot-starter-data-r2dbc");
        sites[1].callCurrent(this, "org.springframework.boot:spring-boot-starter-web");
        sites[2].callCurrent(this, "org.projectlombok:lombok");
        sites[3].callCurrent(this, "org.postgresql:postgresql");
        sites[4].callCurrent(this, "org.postgresql:r2dbc-postgresql");
        sites[5].callCurrent(this, "org.projectlombok:lombok:1.18.20");
        sites[6].callCurrent(this, "org.projectlombok:lombok:1.18.20");
        sites[7].callCurrent(this, "org.springframework.boot:spring-boot-starter-test");
        sites[8].callCurrent(this, "io.projectreactor:reactor-test");
        sites[9].callCurrent(this, "org.springframework.cloud:spring-cloud-contract-wiremock:4.0.4");
        sites[10].callCurrent(this, "io.micrometer:micrometer-registry-prometheus");
        sites[11].callCurrent(this, "org.springframework.boot:spring-boot-starter-actuator");
        sites[12].callCurrent(this, "org.springframework.kafka:spring-kafka");
        sites[13].callCurrent(this, "io.projectreactor:reactor-test");
        sites[14].callCurrent(this, "org.springframework.boot:spring-boot-starter-data-jpa");
        sites[15].callCurrent(this, "javax.persistence:javax.persistence-api:2.2");
        return sites[16].callCurrent(this, "org.springdoc:springdoc-openapi-ui:1.5.9");
    }

    public Object doCall(Object it) throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        Object result;
        try {
            result = this.doCall$original(it);
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }

        return result;
    }

    @Generated
    public Object doCall$original() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    public Object doCall() throws Throwable {
        InstrumentedClosuresHelper.enterInstrumentedClosure(this);
        Object result;
        try {
            result = this.doCall$original();
        } finally {
            InstrumentedClosuresHelper.leaveInstrumentedClosure(this);
        }

        return result;
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != BuildScriptRunClosure4.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                info = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = info;
            }

            return info.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "implementation";
        names[1] = "implementation";
        names[2] = "compileOnly";
        names[3] = "runtimeOnly";
        names[4] = "runtimeOnly";
        names[5] = "compileOnly";
        names[6] = "annotationProcessor";
        names[7] = "testImplementation";
        names[8] = "testImplementation";
        names[9] = "implementation";
        names[10] = "implementation";
        names[11] = "implementation";
        names[12] = "implementation";
        names[13] = "implementation";
        names[14] = "implementation";
        names[15] = "implementation";
        names[16] = "implementation";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[17];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScriptRunClosure4.class, names);
    }

    // Lazily builds the call sites and caches them behind a soft reference.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

    @Override
    public void setDelegate(Object o) {
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(o, $isEffectivelyInstrumented);
        super.setDelegate(o);
    }

    public void makeEffectivelyInstrumented() {
        $isEffectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this);
    }
}
