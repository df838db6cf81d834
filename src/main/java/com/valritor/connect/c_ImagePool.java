/*
 * Loads an image through bb_graphics.g_LoadImage on the first request for its path, then returns
 * that same object from the HashMap on later requests, whatever frames or flags they pass.
 */
package com.valritor.connect;

/**
 * Images by path, each loaded once and then shared.
 */
class c_ImagePool extends Object{
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getImage(String t_path,int t_frames,int t_flags){
		c_Image t_image=m_images.get(t_path);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			m_images.put(t_path,t_image);
		}
		return t_image;
	}
}
