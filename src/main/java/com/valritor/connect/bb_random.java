package com.valritor.connect;

/**
 * Pseudo-random numbers from a linear congruential generator whose state is g_Seed.
 */
class bb_random{
	static int g_Seed;
	/**
	 * In [0,1), from the upper 24 bits of the state.
	 */
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return t_low+g_Rnd()*(t_high-t_low);
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
