/*
 * Holds a 2D affine transform as two basis vectors (ix,iy), (jx,jy) and a translation (tx,ty),
 * starting as identity. translate, rotate and scale all feed p_transform, which multiplies the
 * given matrix onto the local side of the current one. Later calls therefore act in the already
 * transformed space. p_transformX and p_transformY map a point and truncate the result to int.
 */
package com.valritor.connect;

class c_Matrix extends Object{
	float m__ix;
	float m__iy;
	float m__jx;
	float m__jy;
	float m__tx;
	float m__ty;
	public c_Matrix(){
		m__ix=1.0f;
		m__iy=0.0f;
		m__jx=0.0f;
		m__jy=1.0f;
		m__tx=0.0f;
		m__ty=0.0f;
	}
	public final int p_setMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m__ix=t_ix;
		m__iy=t_iy;
		m__jx=t_jx;
		m__jy=t_jy;
		m__tx=t_tx;
		m__ty=t_ty;
		return 0;
	}
	/**
	 * Reads t_m[0..5] as ix, iy, jx, jy, tx, ty, so the array needs at least six entries.
	 */
	public final int p_setMatrix2(float[] t_m){
		p_setMatrix(t_m[0],t_m[1],t_m[2],t_m[3],t_m[4],t_m[5]);
		return 0;
	}
	public final int p_setIdentity(){
		p_setMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		return 0;
	}
	public final c_Matrix m_Matrix_new(){
		p_setIdentity();
		return this;
	}
	public final c_Matrix m_Matrix_new2(float[] t_m){
		p_setMatrix(t_m[0],t_m[1],t_m[2],t_m[3],t_m[4],t_m[5]);
		return this;
	}
	public final c_Matrix m_Matrix_new3(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		p_setMatrix(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
		return this;
	}
	/**
	 * Computes current times given. For example, scale(2,2) followed by translate(3,0) gives tx =
	 * 3*2+0*0+0 = 6, so the translation is stretched by the earlier scale.
	 */
	public final int p_transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float t_m0=m__ix;
		float t_m2=m__jx;
		float t_m1=m__iy;
		float t_m3=m__jy;
		float t_m4=m__tx;
		float t_m5=m__ty;
		float t_mix=t_ix * t_m0+t_iy * t_m2;
		float t_miy=t_ix * t_m1+t_iy * t_m3;
		float t_mjx=t_jx * t_m0+t_jy * t_m2;
		float t_mjy=t_jx * t_m1+t_jy * t_m3;
		float t_mtx=t_tx * t_m0+t_ty * t_m2+t_m4;
		float t_mty=t_tx * t_m1+t_ty * t_m3+t_m5;
		p_setMatrix(t_mix,t_miy,t_mjx,t_mjy,t_mtx,t_mty);
		return 0;
	}
	public final int p_translate(float t_tx,float t_ty){
		p_transform(1.0f,0.0f,0.0f,1.0f,t_tx,t_ty);
		return 0;
	}
	public final int p_rotate(float t_angle){
		// t_angle is multiplied by bb_std_lang.D2R before cos and sin, with ix=cos, iy=-sin,
		// jx=sin and jy=cos.
		p_transform((float)Math.cos((bb_std_lang.D2R * t_angle)),-(float)Math.sin((bb_std_lang.D2R * t_angle)),(float)Math.sin((bb_std_lang.D2R * t_angle)),(float)Math.cos((t_angle * bb_std_lang.D2R)),0.0f,0.0f);
		return 0;
	}
	public final int p_scale(float t_sx,float t_sy){
		p_transform(t_sx,0.0f,0.0f,t_sy,0.0f,0.0f);
		return 0;
	}
	public final int p_transformX(float t_x,float t_y){
		// The cast truncates toward zero, so 2.7 maps to 2 and -2.7 to -2.
		return (int)(t_x * m__ix+t_y * m__jx+m__tx);
	}
	public final int p_transformY(float t_x,float t_y){
		return (int)(t_x * m__iy+t_y * m__jy+m__ty);
	}
}
