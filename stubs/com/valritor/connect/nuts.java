// Stand-in for the device bridge: a desktop window has no safe-area insets.
package com.valritor.connect;

class nuts{
	static float[] getSafeAreaInsets(){
		return new float[]{0.0f,0.0f};
	}
}
