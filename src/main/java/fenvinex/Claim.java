/*
 * Java proxy for a CLR claim that carries type, issuer, original issuer, label, name and role
 * claim types, value and value type. The public constructor forwards all eight strings to a native
 * call that builds the CLR object, while the protected one wraps an existing handle. Every getter
 * reads a field back through a native call.
 */
package fenvinex;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class Claim extends system.Object {

    @ClrConstructor("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;)V")
    public Claim(java.lang.String claimType, java.lang.String issuer, java.lang.String originalIssuer, java.lang.String label, java.lang.String nameClaimType, java.lang.String roleClaimType, java.lang.String value, java.lang.String valueType) {
        // The base object starts unbound, so __ctorClaim0 must run next to create the CLR
        // instance; its arguments keep the same order as the constructor parameters.
        super(null, 0);
        __ctorClaim0(this, claimType, issuer, originalIssuer, label, nameClaimType, roleClaimType, value, valueType);
    }

    @ClrMethod("(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V")
    private native static void __ctorClaim0(net.sf.jni4net.inj.IClrProxy thiz, java.lang.String claimType, java.lang.String issuer, java.lang.String originalIssuer, java.lang.String label, java.lang.String nameClaimType, java.lang.String roleClaimType, java.lang.String value, java.lang.String valueType);

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getClaimType();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getIssuer();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getOriginalIssuer();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getLabel();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getNameClaimType();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getRoleClaimType();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getValue();

    @ClrMethod("()LSystem/String;")
    public native java.lang.String getValueType();

    public static system.Type typeof() {
        return staticType;
    }
    
    protected Claim(INJEnv __env, long handle) {
        super(__env, handle);
    }
    
    /**
     * Stays null until InitJNI stores the CLR type, so typeof returns null before then.
     */
    private static system.Type staticType;
    
    private static void InitJNI(INJEnv __env, system.Type staticType) {
        Claim.staticType = staticType;
    }
}
