// The app's own JNI library "native-lib", loaded by SplashScreen.
#include <jni.h>
#include <string>

// The portal login address the app last signed in through, whose time zone it follows.
static std::string timeZoneSource;

// The address of the server details: the setting gogotv.server_details (a system property), which
// runs and tests point at the portal stand-in on this machine. Null when it is not set.
extern "C" JNIEXPORT jstring JNICALL
Java_com_britetro_gogotv_activities_SplashScreen_getServerDetails(JNIEnv *env, jclass) {
    jclass system = env->FindClass("java/lang/System");
    jmethodID getProperty = env->GetStaticMethodID(system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) env->CallStaticObjectMethod(system, getProperty, env->NewStringUTF("gogotv.server_details"));
}

extern "C" JNIEXPORT void JNICALL
Java_com_britetro_gogotv_activities_SplashScreen_setTimeZone(JNIEnv *env, jclass, jstring url) {
    const char *chars = env->GetStringUTFChars(url, nullptr);
    timeZoneSource = chars;
    env->ReleaseStringUTFChars(url, chars);
}
