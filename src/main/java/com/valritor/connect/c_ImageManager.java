/*
 * Holds static colour tables, each an int array or an array of such arrays, and the image cache
 * used to fetch images by name. m_getCached prefixes the name with the images folder and hands the
 * lookup to m_imagePool, so that field must be assigned before the first call.
 */
package com.valritor.connect;

/**
 * Colour tables (set in bbInit) and the image cache.
 */
class c_ImageManager{
	static boolean m_isNightMode;
	static c_ImagePool m_imagePool;
	static int[] m_COLOR_E_BEIGE;
	static int[] m_COLOR_E_BEIGE_DARK;
	static int[] m_COLOR_E_BLUE;
	static int[] m_COLOR_E_BLUEGREY;
	static int[] m_COLOR_E_BLUEGREY_DARK;
	static int[] m_COLOR_E_BLUE_DARK;
	static int[] m_COLOR_E_GREEN;
	static int[] m_COLOR_E_GREEN_DARK;
	static int[] m_COLOR_E_GREY;
	static int[] m_COLOR_E_GREY2;
	static int[] m_COLOR_E_GREY2_DARK;
	static int[] m_COLOR_E_GREY_DARK;
	static int[] m_COLOR_E_ORANGE;
	static int[] m_COLOR_E_ORANGE_DARK;
	static int[] m_COLOR_E_RED;
	static int[] m_COLOR_E_RED_DARK;
	static int[] m_COLOR_E_YELLOW;
	static int[] m_COLOR_E_YELLOW_DARK;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_96;
	static int[][] m_COLOR_IDLE_BG;
	static int[][] m_COLOR_IDLE_STROKE;
	static int[] m_COLOR_MD_BLUE;
	static int[] m_COLOR_MD_GREEN;
	static int[] m_COLOR_MD_ORANGE;
	static int[] m_COLOR_MD_PINK;
	static int[] m_COLOR_MD_PURPLE;
	static int[] m_COLOR_MD_YELLOW;
	static int[] m_COLOR_N_GREEN;
	static int[] m_COLOR_N_PINK;
	static int[] m_COLOR_N_PURPLE;
	static int[] m_COLOR_N_RED;
	static int[] m_COLOR_N_YELLOW;
	static int[][] m_COLOR_TILE_BG;
	static int[][] m_COLOR_TILE_STROKE;
	static int[] m_COLOR_WHITE;
	static int[][] m_N_PALETTE;
	static int[][] m_MD_PALETTE;
	static int[][] m_PALETTE;
	/**
	 * The image images/<name>, loaded on first use and shared afterwards.
	 */
	public static c_Image m_getCached(String t_name,int t_frames){
		// The pool looks up by path alone, so a later call with a different t_frames gets the
		// image that the first call loaded.
		return m_imagePool.p_getImage("images/"+t_name,t_frames,c_Image.m_DefaultFlags);
	}
}
