// Stand-in for the bitmap-font library, whose glyph art is missing: measures and draws with a Java2D font.
package com.valritor.connect;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class c_BitmapFont{
	static FontRenderContext m_frc=new FontRenderContext(null,true,true);
	Font m_font;
	float m_ascent;
	int m_height;
	boolean m_drawBorder;
	boolean m_drawShadow;
	c_Point m_kerning=new c_Point().m_Point_new();
	// The size is the first number of 2+ digits in the path (comic_72_e.txt gives 72), else 36.
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamicType){
		// t_dynamicType is ignored in this stub, while the library's loader uses that flag when it
		// loads the font.
		Matcher t_m=Pattern.compile("\\d{2,}").matcher(t_path);
		int t_size=t_m.find() ? Integer.parseInt(t_m.group()) : 36;
		boolean t_bold=t_path.contains("bold") || t_path.contains("comic");
		c_BitmapFont t_font=new c_BitmapFont();
		t_font.m_font=new Font(Font.SANS_SERIF,t_bold ? Font.BOLD : Font.PLAIN,t_size);
		LineMetrics t_lm=t_font.m_font.getLineMetrics("Ag",m_frc);
		t_font.m_ascent=t_lm.getAscent();
		t_font.m_height=(int)Math.ceil(t_lm.getAscent()+t_lm.getDescent());
		return t_font;
	}
	public final boolean p_DrawBorder(){
		return m_drawBorder;
	}
	public final void p_DrawBorder2(boolean t_value){
		m_drawBorder=t_value;
	}
	public final boolean p_DrawShadow(){
		return m_drawShadow;
	}
	public final void p_DrawShadow2(boolean t_value){
		m_drawShadow=t_value;
	}
	public final c_Point p_Kerning(){
		return m_kerning;
	}
	public final int p_GetFontHeight(){
		return m_height;
	}
	public final float p_GetTxtWidth2(String t_text){
		float t_w=0.0f;
		for(String t_line : bb_std_lang.split(t_text,"\n")){
			t_w=Math.max(t_w,(float)m_font.getStringBounds(t_line,m_frc).getWidth());
		}
		return t_w;
	}
	public final float p_GetTxtHeight(String t_text){
		int t_lines=bb_std_lang.split(t_text,"\n").length;
		return t_lines*(m_height+m_kerning.m_y)-m_kerning.m_y;
	}
	// Align 1 left of x, 2 centred on x, 3 right of x; the first line's top at y.
	public final void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		Graphics2D t_g=bb_graphics.m_Prepare();
		t_g.setFont(m_font);
		Color t_color=t_g.getColor();
		float t_off=Math.max(1.0f,m_font.getSize()/24.0f);
		float t_baseline=t_y+m_ascent;
		for(String t_line : bb_std_lang.split(t_text,"\n")){
			float t_w=(float)m_font.getStringBounds(t_line,m_frc).getWidth();
			float t_lx=t_align==2 ? t_x-t_w/2.0f : (t_align==3 ? t_x-t_w : t_x);
			if(m_drawShadow){
				t_g.setColor(new Color(0,0,0,128));
				t_g.drawString(t_line,t_lx+t_off,t_baseline+t_off);
			}
			if(m_drawBorder){
				t_g.setColor(Color.BLACK);
				t_g.setStroke(new BasicStroke(t_off*2.0f));
				t_g.draw(m_font.createGlyphVector(m_frc,t_line).getOutline(t_lx,t_baseline));
			}
			t_g.setColor(t_color);
			t_g.drawString(t_line,t_lx,t_baseline);
			t_baseline+=m_height+m_kerning.m_y;
		}
	}
}
