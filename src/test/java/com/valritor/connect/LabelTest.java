/*
 * Tests c_Label's word wrap and its truncation with dots, using one bold bitmap font loaded once
 * for the class. As the tests use it, the seventh constructor argument is the wrap width and the
 * eighth the truncation width.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LabelTest{
	static c_BitmapFont g_font;
	static final String TEXT="the quick brown fox jumps over the lazy dog again and again";

	@BeforeAll
	static void engine(){
		TestGame.start();
		g_font=c_BitmapFont.m_Load("fonts/bold/bold_64_e.txt",false);
	}

	@Test
	void wrapsAtTheScaledMaxWidthKeepingEveryWord(){
		float t_scale=.5f;
		// Half-scale width of "the quick brown" plus 1 px, so that phrase just fits on one line.
		float t_max=g_font.p_GetTxtWidth2("the quick brown")*t_scale+1.0f;
		c_Label t_l=new c_Label().m_Label_new(TEXT,g_font,t_scale,1,false,false,t_max,0.0f,"");
		String[] t_lines=t_l.p_text().split("\n",-1);
		assertTrue(t_lines.length>2,t_l.p_text());
		for(int t_i=0;t_i<t_lines.length;t_i++){
			assertTrue(g_font.p_GetTxtWidth2(t_lines[t_i])*t_scale<=t_max,"too wide: "+t_lines[t_i]);
			if(t_i+1<t_lines.length){
				String t_next=t_lines[t_i+1].split(" ")[0];
				// The wrap is greedy: adding the next line's first word must overflow the width.
				assertTrue(g_font.p_GetTxtWidth2(t_lines[t_i]+" "+t_next)*t_scale>t_max,"broken too early: "+t_lines[t_i]);
			}
		}
		// Rejoining with single spaces gives the text back, so no word is lost or split.
		assertEquals(TEXT,String.join(" ",t_lines));
		assertEquals(t_lines.length*g_font.p_GetFontHeight()*t_scale,t_l.p_height(),.01f);
		float t_widest=0;
		for(String t_line : t_lines){
			t_widest=Math.max(t_widest,g_font.p_GetTxtWidth2(t_line));
		}
		assertEquals(t_widest*t_scale,t_l.p_width(),.01f);
	}

	@Test
	void keepsUserBreaksTrimsLinesAndGivesAnOverlongWordItsOwnLine(){
		float t_max=g_font.p_GetTxtWidth2("abc");
		// Leading and trailing spaces are trimmed, the given line break is kept, and
		// "extraordinary", wider than the limit, takes a line of its own.
		c_Label t_l=new c_Label().m_Label_new("  a b \nextraordinary x",g_font,1.0f,2,false,false,t_max*2,0.0f,"");
		assertEquals("a b\nextraordinary\nx",t_l.p_text());
		assertEquals(3*g_font.p_GetFontHeight(),t_l.p_height(),.01f);
	}

	@Test
	void truncatesWithDotsToTheLongestPrefixThatFits(){
		// 0.5 px of slack over "the quick bro...", so one more letter before the dots would not
		// fit.
		float t_max=g_font.p_GetTxtWidth2("the quick bro...")+.5f;
		c_Label t_l=new c_Label().m_Label_new(TEXT,g_font,1.0f,1,false,false,0.0f,t_max,"");
		assertEquals(TEXT,t_l.p_text(),"the text itself is kept");
		assertEquals("the quick bro...",t_l.m__truncatedText);
		assertTrue(t_l.p_width()<=t_max);
		assertEquals(g_font.p_GetFontHeight(),t_l.p_height(),.01f,"one line");
		t_l.p_setText("the quick","");
		assertEquals("the quick",t_l.m__truncatedText,"what fits is not cut");
		c_Label t_w=new c_Label().m_Label_new(TEXT,g_font,1.0f,1,false,false,t_max*.5f,t_max*.5f,"");
		// With both widths set, m__text keeps the wrapping line breaks and no dots are applied.
		assertEquals(TEXT,t_w.m__text.replace("\n"," "),"a wrapping label is never truncated");
		assertTrue(t_w.p_text().contains("\n"));
	}
}
