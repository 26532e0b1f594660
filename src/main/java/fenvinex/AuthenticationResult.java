/*
 * Java proxy for a CLR authentication result. It either creates a new CLR instance or wraps an
 * existing handle. Each getter is a native call that reads status, error message, claims and
 * validity dates from that instance.
 */
package fenvinex;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class AuthenticationResult extends system.Object {

    @ClrConstructor("()V")
    public AuthenticationResult() {
        // Starts unbound, with no environment and a zero handle; the native call below then
        // creates the CLR object for this proxy.
        super(null, 0);
        __ctorAuthenticationResult0(this);
    }

    @ClrMethod("()V")
    private native static void __ctorAuthenticationResult0(net.sf.jni4net.inj.IClrProxy thiz);

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getStatus();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getErrorMessage();

    @ClrMethod("()[LFenviNex/Claim;")
    public native fenvinex.Claim[] getClaims();

    @ClrMethod("()LSystem/DateTime;")
    public native system.DateTime getValidFrom();

    @ClrMethod("()LSystem/DateTime;")
    public native system.DateTime getValidTo();

    public static system.Type typeof() {
        return staticType;
    }
    
    protected AuthenticationResult(INJEnv __env, long handle) {
        super(__env, handle);
    }
    
    private static system.Type staticType;
    
    private static void InitJNI(INJEnv __env, system.Type staticType) {
        AuthenticationResult.staticType = staticType;
    }
}
