package com.valritor.connect;

class bb_utilities{
	/**
	 * Wraps into lo..hi, both inclusive: with 0..3, 4 gives 0 and -1 gives 3.
	 */
	public static int g_wrapNumber(int t_value,int t_lo,int t_hi){
		int t_range=t_hi-t_lo+1;
		return ((t_value-t_lo)%t_range+t_range)%t_range+t_lo;
	}
	/**
	 * Into 0 (inclusive) to 360 (exclusive): -90 gives 270, 370 gives 10.
	 */
	public static float g_normalizeAngle(float t_angle){
		float t_a=t_angle%360.0f;
		if(t_a<0.0f){
			t_a+=360.0f;
		}
		return t_a;
	}
	public static float g_round(float t_value){
		return (float)Math.round(t_value);
	}
	/**
	 * Replaces %1, %2, ... with the arguments in order; higher numbers first, so %1 never eats
	 * the start of %10.
	 */
	public static String g_formatString(String t_format,String[] t_args){
		String t_s=t_format;
		for(int t_i=bb_std_lang.length(t_args)-1;t_i>=0;t_i=t_i-1){
			t_s=t_s.replace("%"+String.valueOf(t_i+1),t_args[t_i]);
		}
		return t_s;
	}
	public static void g_launchBrowser(String t_url){
		BBGame.OpenUrl(t_url);
	}
}
