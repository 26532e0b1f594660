/* Stand-in for jni4net's native bridge, its .NET half and the .NET classes FenviNex.Claim and
 * FenviNex.AuthenticationResult. Each .NET object is an Obj; its address is the proxy's handle. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct { jlong ticks; jobject f[8]; } Obj;

static jmethodID method(JNIEnv *e, jobject proxy, const char *name, const char *sig) {
    return (*e)->GetMethodID(e, (*e)->GetObjectClass(e, proxy), name, sig);
}

static Obj *obj(JNIEnv *e, jobject proxy) {
    return (Obj *)(intptr_t)(*e)->CallLongMethod(e, proxy, method(e, proxy, "getClrHandle", "()J"));
}

static Obj *bind(JNIEnv *e, jobject proxy) {
    Obj *o = calloc(1, sizeof(Obj));
    (*e)->CallVoidMethod(e, proxy, method(e, proxy, "initProxy", "(J)V"), (jlong)(intptr_t)o);
    return o;
}

#define ENV "Lnet/sf/jni4net/inj/INJEnv;"
/* A new proxy of class c around a new Obj. */
static jobject proxy(JNIEnv *e, const char *c) {
    jclass k = (*e)->FindClass(e, c);
    return (*e)->NewObject(e, k, (*e)->GetMethodID(e, k, "<init>", "(" ENV "J)V"), NULL,
                           (jlong)(intptr_t)calloc(1, sizeof(Obj)));
}

#define GET(i) static jobject get##i(JNIEnv *e, jobject t) { return (*e)->NewLocalRef(e, obj(e, t)->f[i]); }
GET(0) GET(1) GET(2) GET(3) GET(4) GET(5) GET(6) GET(7)

static void ctorClaim(JNIEnv *e, jclass c, jobject t, jstring claimType, jstring issuer,
                      jstring originalIssuer, jstring label, jstring nameClaimType,
                      jstring roleClaimType, jstring value, jstring valueType) {
    jstring s[] = {claimType, issuer, originalIssuer, label, nameClaimType, roleClaimType, value, valueType};
    Obj *o = bind(e, t);
    for (int n = 0; n < 8; n++) o->f[n] = (*e)->NewGlobalRef(e, s[n]);
}

/* Status, ErrorMessage and Claims stay null; ValidFrom and ValidTo are DateTime.MinValue. */
static void ctorAuthenticationResult(JNIEnv *e, jclass c, jobject t) {
    Obj *o = bind(e, t);
    for (int n = 3; n < 5; n++) o->f[n] = (*e)->NewGlobalRef(e, proxy(e, "system/DateTime"));
}

static jlong getTicks(JNIEnv *e, jobject t) { return obj(e, t)->ticks; }

#define S "Ljava/lang/String;"
#define P "(Lnet/sf/jni4net/inj/IClrProxy;"
#define GETTER(name, i) {name, "()" S, get##i}
static JNINativeMethod claim[] = {
    {"__ctorClaim0", P S S S S S S S S ")V", ctorClaim},
    GETTER("getClaimType", 0), GETTER("getIssuer", 1), GETTER("getOriginalIssuer", 2),
    GETTER("getLabel", 3), GETTER("getNameClaimType", 4), GETTER("getRoleClaimType", 5),
    GETTER("getValue", 6), GETTER("getValueType", 7)};
static JNINativeMethod result[] = {
    {"__ctorAuthenticationResult0", P ")V", ctorAuthenticationResult},
    GETTER("getStatus", 0), GETTER("getErrorMessage", 1), {"getClaims", "()[Lfenvinex/Claim;", get2},
    {"getValidFrom", "()Lsystem/DateTime;", get3}, {"getValidTo", "()Lsystem/DateTime;", get4}};
static JNINativeMethod dateTime[] = {{"getTicks", "()J", getTicks}};

/* Binds the natives of class c, then hands it its Type through InitJNI. */
static void registerType(JNIEnv *e, const char *c, JNINativeMethod *m, int n) {
    jclass k = (*e)->FindClass(e, c);
    (*e)->RegisterNatives(e, k, m, n);
    (*e)->CallStaticVoidMethod(e, k, (*e)->GetStaticMethodID(e, k, "InitJNI", "(" ENV "Lsystem/Type;)V"),
                               NULL, proxy(e, "system/Type"));
}

JNIEXPORT jint JNICALL Java_net_sf_jni4net_Bridge_initDotNet(JNIEnv *e, jclass c) { return 0; }

JNIEXPORT void JNICALL Java_net_sf_jni4net_Bridge_LoadAndRegisterAssemblyFrom__Ljava_io_File_2(JNIEnv *e, jclass c, jobject file) {
    registerType(e, "fenvinex/Claim", claim, sizeof claim / sizeof *claim);
    registerType(e, "fenvinex/AuthenticationResult", result, sizeof result / sizeof *result);
    (*e)->RegisterNatives(e, (*e)->FindClass(e, "system/DateTime"), dateTime, sizeof dateTime / sizeof *dateTime);
}

JNIEXPORT void JNICALL Java_net_sf_jni4net_Bridge_DisposeClrHandle(JNIEnv *e, jclass c, jlong handle) {
    Obj *o = (Obj *)(intptr_t)handle;
    for (int n = 0; n < 8; n++) if (o->f[n]) (*e)->DeleteGlobalRef(e, o->f[n]);
    free(o);
}
