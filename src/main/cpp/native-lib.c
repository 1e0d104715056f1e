/* native-lib: the native half of com.game.MainActivity. */
#include <jni.h>

/* The Application that MainActivity hands in, kept for native code. */
static jobject application;

JNIEXPORT void JNICALL Java_com_game_MainActivity_initApp(JNIEnv *env, jobject activity, jobject app) {
    if (application != NULL) {
        (*env)->DeleteGlobalRef(env, application);
    }
    application = (*env)->NewGlobalRef(env, app);
}
