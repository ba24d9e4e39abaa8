/* Stand-in for the app's native library. The real access key is hidden there and is not ours to
   know or recover: this returns a plain placeholder key instead. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_driving_test_france24_MainActivity_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "placeholder-key");
}
