/*
 * Stand-in for the native game (the engine and the game are not rebuilt): the library that
 * System.loadLibrary("game") loads. Each native method of common.AppPlatform prints its name and
 * arguments to standard output, through System.out so that the Java side's output shows it too.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *line)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject out = (*env)->GetStaticObjectField(env, system,
            (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

#define STR(s) (*env)->GetStringUTFChars(env, s, NULL)

JNIEXPORT void JNICALL Java_com_tencent_tmgp_jyfbzhd_common_AppPlatform_nativeLogin(JNIEnv *env, jobject self,
        jint platform, jstring openId, jstring pf, jstring pfKey, jstring token, jstring payToken, jboolean needlogin)
{
    char line[2048];
    const char *o = STR(openId), *p = STR(pf), *k = STR(pfKey), *t = STR(token), *y = STR(payToken);
    snprintf(line, sizeof line, "game: nativeLogin platform=%d openId=%s pf=%s pfKey=%s token=%s payToken=%s needlogin=%s",
            platform, o, p, k, t, y, needlogin ? "true" : "false");
    (*env)->ReleaseStringUTFChars(env, openId, o);
    (*env)->ReleaseStringUTFChars(env, pf, p);
    (*env)->ReleaseStringUTFChars(env, pfKey, k);
    (*env)->ReleaseStringUTFChars(env, token, t);
    (*env)->ReleaseStringUTFChars(env, payToken, y);
    say(env, line);
}

JNIEXPORT void JNICALL Java_com_tencent_tmgp_jyfbzhd_common_AppPlatform_nativeNotice(JNIEnv *env, jobject self,
        jint code, jint type, jint platform)
{
    char line[128];
    snprintf(line, sizeof line, "game: nativeNotice %d %d %d", code, type, platform);
    say(env, line);
}

#define LIFECYCLE(name) \
    JNIEXPORT void JNICALL Java_com_tencent_tmgp_jyfbzhd_common_AppPlatform_##name(JNIEnv *env, jobject self) \
    { \
        say(env, "game: " #name); \
    }

LIFECYCLE(nativeOnLoad)
LIFECYCLE(nativeOnResume)
LIFECYCLE(nativeOnPause)
LIFECYCLE(nativeOnDestroy)
