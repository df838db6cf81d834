// Stand-in for the engine's image: a Java2D BufferedImage with a handle and tinted copies cached per colour.
package com.valritor.connect;

import java.awt.image.BufferedImage;
import java.util.HashMap;

class c_Image{
	static int m_DefaultFlags;
	BufferedImage m_img;
	float m_tx;
	float m_ty;
	HashMap<Integer,BufferedImage> m_tints=new HashMap<Integer,BufferedImage>();
	public final c_Image m_Image_new(BufferedImage t_img){
		m_img=t_img;
		return this;
	}
	public final int p_Width(){
		return m_img.getWidth();
	}
	public final int p_Height(){
		return m_img.getHeight();
	}
	public final void p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
	}
	// The image multiplied by the colour (0..255 each), as the engine tints.
	public final BufferedImage p_Tinted(int t_r,int t_g,int t_b){
		int t_key=(t_r<<16)|(t_g<<8)|t_b;
		if(t_key==0xffffff){
			return m_img;
		}
		BufferedImage t_out=m_tints.get(t_key);
		if(t_out==null){
			int t_w=m_img.getWidth();
			int t_h=m_img.getHeight();
			int[] t_px=m_img.getRGB(0,0,t_w,t_h,null,0,t_w);
			for(int t_i=0;t_i<t_px.length;t_i++){
				int t_p=t_px[t_i];
				t_px[t_i]=(t_p&0xff000000)|((((t_p>>16)&255)*t_r/255)<<16)|((((t_p>>8)&255)*t_g/255)<<8)|((t_p&255)*t_b/255);
			}
			t_out=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_ARGB);
			t_out.setRGB(0,0,t_w,t_h,t_px,0,t_w);
			m_tints.put(t_key,t_out);
		}
		return t_out;
	}
}
