/*
 * Stand-in for Filament's gltfio-jni native library. The Filament classes in stubs/ are plain Java,
 * so the library only has to exist for System.loadLibrary("gltfio-jni") to succeed; it defines
 * nothing.
 */
typedef int gltfio_jni_placeholder;
