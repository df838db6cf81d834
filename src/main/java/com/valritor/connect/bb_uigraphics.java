/*
 * Two global fonts; g_smallFont sizes the ad dialog's body text.
 */
package com.valritor.connect;

class bb_uigraphics{
	static c_BitmapFont g_boldFont;
	static c_BitmapFont g_smallFont;
}
