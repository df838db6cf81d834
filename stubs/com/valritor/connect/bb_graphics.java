// Stand-in for the engine's graphics module: draws with Java2D into BBGame's screen image.
package com.valritor.connect;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayDeque;
import javax.imageio.ImageIO;

class bb_graphics{
	static Object g_device;
	static Object g_renderDevice;
	static c_GraphicsContext g_context;
	static Graphics2D m_g;
	static AffineTransform m_matrix=new AffineTransform();
	static ArrayDeque<AffineTransform> m_stack=new ArrayDeque<AffineTransform>();
	static int m_red=255;
	static int m_green=255;
	static int m_blue=255;
	static float m_alpha=1.0f;
	// Called by BBGame before each p_OnRender: fresh state, full scissor, screen cleared.
	static void m_BeginRender(BufferedImage t_screen){
		m_g=t_screen.createGraphics();
		m_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		m_g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		m_g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		m_g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		m_matrix=new AffineTransform();
		m_stack.clear();
		m_red=m_green=m_blue=255;
		m_alpha=1.0f;
		m_g.setColor(Color.BLACK);
		m_g.fillRect(0,0,t_screen.getWidth(),t_screen.getHeight());
	}
	static void m_EndRender(){
		m_g.dispose();
		m_g=null;
	}
	// Sets the Java2D state for the next draw: current matrix, colour and alpha.
	static Graphics2D m_Prepare(){
		m_g.setTransform(m_matrix);
		m_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0.0f,Math.min(1.0f,m_alpha))));
		m_g.setColor(new Color(m_red,m_green,m_blue));
		return m_g;
	}
	public static void g_PushMatrix(){
		m_stack.push(new AffineTransform(m_matrix));
	}
	public static void g_PopMatrix(){
		m_matrix=m_stack.pop();
	}
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m_matrix.concatenate(new AffineTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty));
	}
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	// Degrees, counter-clockwise on the y-down screen.
	public static void g_Rotate(float t_angle){
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		m_red=Math.max(0,Math.min(255,Math.round(t_r)));
		m_green=Math.max(0,Math.min(255,Math.round(t_g)));
		m_blue=Math.max(0,Math.min(255,Math.round(t_b)));
	}
	public static void g_SetAlpha(float t_alpha){
		m_alpha=t_alpha;
	}
	public static float g_GetAlpha(){
		return m_alpha;
	}
	// In screen pixels, unaffected by the matrix.
	public static void g_SetScissor(float t_x,float t_y,float t_w,float t_h){
		m_g.setTransform(new AffineTransform());
		m_g.setClip(Math.round(t_x),Math.round(t_y),Math.round(t_w),Math.round(t_h));
	}
	/**
	 * t_frame is ignored here, so the whole image is always drawn, unlike Monkey's DrawImage,
	 * which draws the chosen frame of a multi-frame image.
	 */
	public static void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		m_Prepare().drawImage(t_image.p_Tinted(m_red,m_green,m_blue),0,0,null);
		g_PopMatrix();
	}
	/**
	 * t_frameCount and t_flags are ignored, so the image is never split into frames, unlike
	 * Monkey's LoadImage, which cuts a strip into t_frameCount frames.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		try(InputStream t_in=BBGame.class.getClassLoader().getResourceAsStream(t_path)){
			BufferedImage t_read=t_in==null ? null : ImageIO.read(t_in);
			if(t_read==null){
				return null;
			}
			BufferedImage t_img=new BufferedImage(t_read.getWidth(),t_read.getHeight(),BufferedImage.TYPE_INT_ARGB);
			Graphics2D t_g=t_img.createGraphics();
			t_g.drawImage(t_read,0,0,null);
			t_g.dispose();
			return new c_Image().m_Image_new(t_img);
		}catch(java.io.IOException t_e){
			return null;
		}
	}
}
