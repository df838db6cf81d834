/*
 * Lays out and draws a block of bitmap-font text as a scene node. p_setText fills m__text, either
 * wrapped by p_breakLine or kept on one line and shortened into m__truncatedText, and records its
 * unscaled size; p_setSize then turns the requested on-screen size into separate x and y font
 * scales. p_draw applies those scales, an alignment offset and the anchor, then draws the text and
 * the children. The scale fields are read when text is laid out, so the order scale → text → size
 * matters.
 */
package com.valritor.connect;

class c_Label extends c_Node2d
{

	String m__text="";
	String m__truncatedText="";
	float m__maxWrapWidth;
	c_BitmapFont m__font;
	boolean m_hasShadow;
	float m__fontScaleX;
	float m__fontScaleY;
	float m__alignOffset;
	boolean m_hasBorder;
	/**
	 * Red, green and blue values, applied only while m__hasCustomColor is set.
	 */
	int m__color[]=new int[3];
	boolean m__hasCustomColor;
	float m__width_noscale;
	float m__height_noscale;
	float m__maxNoWrapWidth;
	int m__align;
	/**
	 * Appends one user line to m__text, adding a newline wherever the scaled width of the line so
	 * far would pass m__maxWrapWidth. Each break adds t_lineHeight to m__height_noscale, and
	 * m__width_noscale keeps the widest unscaled line seen.
	 */
	public final void p_breakLine(String t_line,float t_lineHeight,String t_wrapChar){
		//Break up the content into a number of lines that fit into the width
		float t_lineTotalWidth=0.0f;
		// Per-character wrapping: a break is skipped when the previous character is in the first
		// list, so it never ends a line, or when the current character is in the second list, so
		// it never starts one.
		if(t_wrapChar.compareTo("zh")==0){
			String t_prevChar="";
			String t_currChar="";
			String t_currentString="";
			for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
				t_currChar=bb_std_lang.slice(t_line,t_i,t_i+1);
				int t_currentLength=t_currentString.length();
				t_currentString+=t_currChar;
				t_lineTotalWidth=m__font.p_GetTxtWidth2(t_currentString);
				// The t_currentLength check means the first character of a line is never moved
				// down on its own.
				if(m__fontScaleX*t_lineTotalWidth>m__maxWrapWidth && t_currentLength!=0 && "$(\u00a3\u00a5\u00b7\u2018\"\u3008\u300a\u300c\u300e\u3010\u3014\u3016\u301d\ufe59\ufe5b\uff04\uff08\uff0e\uff3b\uff5b\uffe1\uffe5".indexOf(t_prevChar,0)<0 && "!%),.:;?]}\u00a2\u00b0\u00b7\u2019\"\u2020\u2021\u203a\u2103\u2236\u3001\u3002\u3003\u3006\u3015\u3017\u301e\ufe5a\ufe5c\uff01\uff02\uff05\uff07\uff09\uff0c\uff0e\uff1a\uff1b\uff1f\uff01\uff3d\uff5d\uff5e".indexOf(t_currChar,0)<0){
					m__text+="\n"+t_currChar;
					m__height_noscale+=t_lineHeight;
					//Empty line and add the char
					t_currentString=t_currChar;
					//Reset the total width to the new char
					t_lineTotalWidth=m__font.p_GetTxtWidth2(t_currChar);
				}else{
					m__text+=t_currChar;
				}
				if(t_lineTotalWidth>m__width_noscale){
					m__width_noscale=t_lineTotalWidth;
				}
				t_prevChar=t_currChar;
			}
		}else{
			// Same per-character rule as above, with different lists of characters that may not
			// end or start a line.
			if(t_wrapChar.compareTo("ja")==0){
				String t_prevChar="";
				String t_currChar="";
				String t_currentString="";
				for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
					t_currChar=bb_std_lang.slice(t_line,t_i,t_i+1);
					int t_currentLength=t_currentString.length();
					t_currentString+=t_currChar;
					t_lineTotalWidth=m__font.p_GetTxtWidth2(t_currentString);
					if(m__fontScaleX*t_lineTotalWidth>m__maxWrapWidth && t_currentLength!=0 && "([\uff5b\u3014\u3008\u300a\u300c\u300e\u3010\u3018\u3016\u301d\u2018\"\uff5f\u00ab".indexOf(t_prevChar,0)<0 && ")]\uff5d\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u2019\"\uff60\u00bb\u30fd\u30fe\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u3005\u303b\u2010\u30a0\u2013\u301c ?!\u203c\u2047\u2048\u2049\u30fb\u3001:;,\u3002.".indexOf(t_currChar,0)<0){
						m__text+="\n"+t_currChar;
						m__height_noscale+=t_lineHeight;
						//Empty line and add the char
						t_currentString=t_currChar;
						//Reset the total width to the new char
						t_lineTotalWidth=m__font.p_GetTxtWidth2(t_currChar);
					}else{
						m__text+=t_currChar;
					}
					if(t_lineTotalWidth>m__width_noscale){
						m__width_noscale=t_lineTotalWidth;
					}
					t_prevChar=t_currChar;
				}
			}else{
				// Word wrapping on single spaces, where each test measures the whole current line
				// with its separators.
				String[] t_words=bb_std_lang.split(t_line," ");
				String t_currentString="";
				for(int t_i=0;t_i<bb_std_lang.length(t_words);t_i=t_i+1){
					String t_word=t_words[t_i];
					String t_separator="";
					if(t_i>0){
						t_separator=" ";
					}
					int t_currentLength=t_currentString.length();
					t_currentString+=t_separator+t_word;
					t_lineTotalWidth=m__font.p_GetTxtWidth2(t_currentString);
					// The t_currentLength check keeps a word that is too wide on its own on the
					// current line, so no empty lines appear.
					if(m__fontScaleX*t_lineTotalWidth>m__maxWrapWidth && t_currentLength!=0){
						m__text+="\n"+t_word;
						m__height_noscale+=t_lineHeight;
						//Empty line and add the word
						t_currentString=t_word;
						//Reset the total width to the new word
						t_lineTotalWidth=m__font.p_GetTxtWidth2(t_word);
					}else{
						m__text+=t_separator+t_word;
					}
					if(t_lineTotalWidth>m__width_noscale){
						m__width_noscale=t_lineTotalWidth;
					}
				}
			}
		}
	}
	@Override
	public final void p_setSize(float t_width,float t_height,boolean t_custom,boolean t_includeChildren){
		super.p_setSize(t_width,t_height,t_custom,t_includeChildren);
		// Dividing the requested height by the unscaled height gives the y scale, e.g. 88 / 44 =
		// 2.0.
		m__fontScaleY=t_height/m__height_noscale;
		//Scale the font
		if(t_width!=0.0f && m__width_noscale!=0.0f){
			m__fontScaleX=t_width/m__width_noscale;
		}else{
			// When there is no width to scale from, the x scale follows the y scale so the text
			// keeps its proportions.
			m__fontScaleX=m__fontScaleY;
		}
	}
	public final void p_setText(String t_text,String t_wrapChar){
		if(m__maxWrapWidth>0.0f){
			//Make room for the wrapping label and break up the text
			//use max font height plus kerning so that lines don't overlap with accented chars
			float t_lineHeight=m__font.p_GetFontHeight()+m__font.p_Kerning().m_y;
			m__text="";
			m__width_noscale=0.0f;
			// Height starts at one line. For example, a font height of 20 with a kerning y of 4
			// gives a line height of 24, and two unwrapped user lines give 24 + 24 - 4 = 44.
			m__height_noscale=t_lineHeight;
			String[] t_userLines=bb_std_lang.split(t_text,"\n");
			for(int t_i=0;t_i<bb_std_lang.length(t_userLines);t_i=t_i+1){
				// Each user line is trimmed, so spaces at its ends never count toward wrapping.
				p_breakLine(t_userLines[t_i].trim(),t_lineHeight,t_wrapChar);
				if(t_i<bb_std_lang.length(t_userLines)-1){
					//Add the line break
					m__text+="\n";
					m__height_noscale+=t_lineHeight;
				}
			}
			//Subtract the kerning below the last line
			m__height_noscale-=m__font.p_Kerning().m_y;
		}else{
			m__text=t_text;
			m__width_noscale=m__font.p_GetTxtWidth2(t_text);
			m__height_noscale=m__font.p_GetTxtHeight(t_text);
			//truncate string if it does not fit in maxWidth
			if(m__maxNoWrapWidth!=0.0f && !(m__fontScaleX*m__width_noscale<=m__maxNoWrapWidth)){
				// Drops one character per pass and adds "..." until the result fits; if nothing
				// fits, the last try is the first character plus "...", and m__width_noscale stays
				// at that width.
				int t_end=m__text.length()-1;
				while(t_end>0){
					m__truncatedText=bb_std_lang.slice(m__text,0,t_end)+"...";
					m__width_noscale=m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX*m__width_noscale<=m__maxNoWrapWidth){
						break;
					}
					t_end-=1;
				}
			}else{
				// m__truncatedText always holds what p_draw shows when m__maxNoWrapWidth is set.
				m__truncatedText=m__text;
			}
		}
		// Each size uses its own scale, so p_setSize keeps both scales.
		p_setSize(m__width_noscale*m__fontScaleX,m__height_noscale*m__fontScaleY,true,true);
	}
	public final void p_setAlign(int t_align){
		m__align=t_align;
		// Values other than 1, 2 and 3 keep the previous m__alignOffset.
		if(t_align==1){
			m__alignOffset=0.0f;
		}else{
			if(t_align==2){
				m__alignOffset=0.5f;
			}else{
				if(t_align==3){
					m__alignOffset=1.0f;
				}
			}
		}
		if(p_visible()){
			// Only a visible label asks the director to redraw.
			bb_director.g_invalidated=true;
		}
	}
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_fontScaleX,int t_align,boolean t_hasBorder,boolean t_hasShadow,float t_maxWrapWidth,float t_maxNoWrapWidth,String t_wrapChar){
		super.m_Node2d_new();
		m__font=t_font;
		m__fontScaleX=t_fontScaleX;
		m__fontScaleY=t_fontScaleX;
		m_hasBorder=t_hasBorder;
		m_hasShadow=t_hasShadow;
		m__maxWrapWidth=t_maxWrapWidth;
		// The no-wrap width limit is stored only when wrapping is off, so truncation and wrapping
		// never apply together.
		if(t_maxWrapWidth==0.0f){
			m__maxNoWrapWidth=t_maxNoWrapWidth;
		}
		// Font and scales must be set before p_setText, which measures with them; the align offset
		// is set afterwards.
		p_setText(t_text,t_wrapChar);
		p_setAlign(t_align);
		return this;
	}
	public final c_Label m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}
	@Override
	public final void p_setColor(int t_red,int t_green,int t_blue){
		m__hasCustomColor=true;
		m__color[0]=t_red;
		m__color[1]=t_green;
		m__color[2]=t_blue;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
	}
	@Override
	public final void p_setColor2(int[] t_color){
		// Any array whose length is not 3 removes the custom colour instead.
		if(bb_std_lang.length(t_color)==3){
			p_setColor(t_color[0],t_color[1],t_color[2]);
		}else{
			p_clearColor();
		}
	}
	@Override
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Scale(m__fontScaleX,m__fontScaleY);
		bb_graphics.g_Rotate(p_angle());
		bb_graphics.g_PushMatrix();
		// Shifts by the unscaled size times the anchor, with the align offset taken off the x
		// anchor; for a width of 100, anchor 0.5 and align 1, the shift is -50.
		bb_graphics.g_Translate(-m__width_noscale*(p_anchorX()-m__alignOffset),-m__height_noscale*p_anchorY());
		// The font's own border and shadow flags are saved here and restored after drawing, so the
		// font object is left as it was.
		boolean t_borderParam=m__font.p_DrawBorder();
		boolean t_shadowParam=m__font.p_DrawShadow();
		m__font.p_DrawBorder2(m_hasBorder);
		m__font.p_DrawShadow2(m_hasShadow);
		if(m__hasCustomColor){
			bb_graphics.g_SetColor((float)(m__color[0]),(float)(m__color[1]),(float)(m__color[2]));
		}
		if(m__maxNoWrapWidth>0.0f){
			m__font.p_DrawText3(m__truncatedText,0.0f,0.0f,m__align);
		}else{
			m__font.p_DrawText3(m__text,0.0f,0.0f,m__align);
		}
		if(m__hasCustomColor){
			// Colour goes back to white only when this label changed it.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		m__font.p_DrawBorder2(t_borderParam);
		m__font.p_DrawShadow2(t_shadowParam);
		bb_graphics.g_PopMatrix();
		//Reset the position for anchor
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
	public final String p_text(){
		return m__text;
	}
	public final void p_setFontScale(float t_scaleX,float t_scaleY){
		// The size is the unscaled size times the scale, so p_setSize derives exactly these scales
		// back.
		p_setSize(t_scaleX*m__width_noscale,t_scaleY*m__height_noscale,true,true);
	}
	public final void p_setFontScale2(float t_scale){
		p_setFontScale(t_scale,t_scale);
	}
}
