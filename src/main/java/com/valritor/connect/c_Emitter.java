/*
 * Each p_update runs the base node update, turns the emission rate into fractional debt and emits
 * whole particles from it, then moves, ages and culls every live particle. Particles are taken
 * from m__pool when it has any and go back to it when culled, so p_cacheParticles can allocate
 * them in advance. p_draw draws each live particle centered on its position, sized and faded,
 * under the emitter's translation and rotation, and then restores alpha and the matrix.
 */
package com.valritor.connect;

/**
 * Particle emitter. While m_emitting it emits particles of its image from its position, up to
 * m_maxEmittedParticles, then stops. Each value has a spread (var): value +/- var. Rates are per
 * second, sizes and speeds in pixels, angles in degrees. Particles live in the emitter's frame
 * and are dropped once faded, shrunk to nothing or past their lifespan.
 */
class c_Emitter extends c_Node2d{
	c_Image m__image=null;
	boolean m_emitting=false;
	int m_emittedParticleCount=0;
	int m_maxEmittedParticles=0;
	float m_emissionAngle=0.0f;
	float m_emissionAngleVar=0.0f;
	float m_emissionRate=0.0f;
	float m_emissionRateVar=0.0f;
	float m_particleSize=0.0f;
	float m_particleSizeVar=0.0f;
	float m_particleSpeed=0.0f;
	float m_particleSpeedVar=0.0f;
	float m_fadeRate=0.0f;
	float m_fadeRateVar=0.0f;
	float m_friction=1.0f;
	float m_angularVelocity=0.0f;
	float m_angularVelocityVar=0.0f;
	float m_growthRate=0.0f;
	float m_lifespan=0.0f;
	float m_lifespanVar=0.0f;
	float m_particleAngle=0.0f;
	float m_particleAngleVar=0.0f;
	/**
	 * Fractional particles owed: at 30 per second and 16 ms updates it gains 0.48 per update, so a
	 * particle appears about every other update.
	 */
	float m__emitDebt=0.0f;
	c_List2 m__particles=new c_List2().m_List_new();
	/**
	 * Spare particles, taken from and returned to the end, so the most recently freed is reused
	 * first.
	 */
	java.util.ArrayList<c_Particle> m__pool=new java.util.ArrayList<c_Particle>();
	/**
	 * The two middle arguments and the flag are passed as null, null, true by the only caller and
	 * are not used.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image,Object t_unused1,Object t_unused2,boolean t_unused3){
		super.m_Node2d_new();
		m__image=t_image;
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_var){
		m_particleSize=t_size;
		m_particleSizeVar=t_var;
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m_fadeRate=t_rate;
		m_fadeRateVar=t_var;
	}
	public final void p_setEmissionRate(float t_rate,float t_var){
		m_emissionRate=t_rate;
		m_emissionRateVar=t_var;
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_particleSpeed=t_speed;
		m_particleSpeedVar=t_var;
	}
	/**
	 * The factor a particle's speed keeps per second.
	 */
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_av,float t_var){
		m_angularVelocity=t_av;
		m_angularVelocityVar=t_var;
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m_growthRate=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_var){
		m_lifespan=t_seconds;
		m_lifespanVar=t_var;
	}
	public final void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			// Filling the pool ahead of time lets later emits reuse particles instead of
			// allocating.
			m__pool.add(new c_Particle().m_Particle_new());
		}
	}
	/**
	 * Uniform between value minus var and value plus var; a var of 0 returns value exactly.
	 */
	public final float p_vary(float t_value,float t_var){
		return t_value+bb_random.g_Rnd2(-t_var,t_var);
	}
	public final void p_emit(){
		c_Particle t_p=m__pool.isEmpty() ? new c_Particle().m_Particle_new() : m__pool.remove(m__pool.size()-1);
		// Degrees become radians, and the y velocity is negated, so 90 degrees sends the particle
		// toward negative y.
		double t_dir=p_vary(m_emissionAngle,m_emissionAngleVar)*bb_std_lang.D2R;
		float t_speed=p_vary(m_particleSpeed,m_particleSpeedVar);
		// Particles start at the emitter's origin because p_draw translates to the emitter's
		// position.
		t_p.m_x=0.0f;
		t_p.m_y=0.0f;
		t_p.m_vx=(float)Math.cos(t_dir)*t_speed;
		t_p.m_vy=-(float)Math.sin(t_dir)*t_speed;
		t_p.m_size=p_vary(m_particleSize,m_particleSizeVar);
		t_p.m_growth=m_growthRate;
		t_p.m_alpha=1.0f;
		t_p.m_fadeRate=p_vary(m_fadeRate,m_fadeRateVar);
		t_p.m_angle=p_vary(m_particleAngle,m_particleAngleVar);
		t_p.m_angularVelocity=p_vary(m_angularVelocity,m_angularVelocityVar);
		t_p.m_life=p_vary(m_lifespan,m_lifespanVar);
		m__particles.p_AddLast2(t_p);
		m_emittedParticleCount+=1;
	}
	public final void p_update(int t_ms){
		super.p_update(t_ms);
		float t_dt=(float)t_ms/1000.0f;
		if(m_emitting){
			// A negative sampled rate counts as 0, so the debt never shrinks here.
			m__emitDebt+=bb_math.g_Max2(p_vary(m_emissionRate,m_emissionRateVar),0.0f)*t_dt;
			while(m__emitDebt>=1.0f && m_emittedParticleCount<m_maxEmittedParticles){
				p_emit();
				m__emitDebt-=1.0f;
			}
			// Once the cap is reached, emitting stops and leftover debt is dropped.
			if(m_emittedParticleCount>=m_maxEmittedParticles){
				m_emitting=false;
				m__emitDebt=0.0f;
			}
		}
		// Friction is per second, so an update keeps friction raised to dt: friction 0.5 over 0.5
		// seconds keeps about 0.707 of the speed.
		float t_keep=(float)Math.pow(m_friction,t_dt);
		c_Node7 t_node=m__particles.m__head.m__succ;
		while(t_node!=m__particles.m__head){
			// The successor is read first so the walk can continue after this node is removed.
			c_Node7 t_succ=t_node.m__succ;
			c_Particle t_p=t_node.m__data;
			t_p.m_vx*=t_keep;
			t_p.m_vy*=t_keep;
			t_p.m_x+=t_p.m_vx*t_dt;
			t_p.m_y+=t_p.m_vy*t_dt;
			t_p.m_size+=t_p.m_growth*t_dt;
			// Alpha grows by m_fadeRate, so fading needs a negative rate: -0.5 takes full alpha to
			// 0 in 2 seconds.
			t_p.m_alpha+=t_p.m_fadeRate*t_dt;
			t_p.m_angle+=t_p.m_angularVelocity*t_dt;
			t_p.m_life-=t_dt;
			if(t_p.m_alpha<=0.0f || t_p.m_size<=0.0f || t_p.m_life<=0.0f){
				t_node.p_Remove4();
				m__pool.add(t_p);
			}
			// A redraw is requested whenever the walk visits at least one particle.
			bb_director.g_invalidated=true;
			t_node=t_succ;
		}
	}
	public final void p_draw(){
		// A hidden emitter draws nothing, but p_update still moves its particles.
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_savedAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		// Putting the handle at the image centre makes each particle draw and rotate about its
		// middle.
		m__image.p_SetHandle(m__image.p_Width()*0.5f,m__image.p_Height()*0.5f);
		for(c_Node7 t_node=m__particles.m__head.m__succ;t_node!=m__particles.m__head;t_node=t_node.m__succ){
			c_Particle t_p=t_node.m__data;
			// Particle alpha is capped at 1 and then scaled by the emitter's own alpha.
			bb_graphics.g_SetAlpha(p_alpha()*bb_math.g_Min2(t_p.m_alpha,1.0f));
			// The scale maps the image to m_size pixels per side: a 32-pixel image at size 16
			// draws at 0.5.
			bb_graphics.g_DrawImage2(m__image,t_p.m_x,t_p.m_y,t_p.m_angle,t_p.m_size/m__image.p_Width(),t_p.m_size/m__image.p_Height(),0);
		}
		// Restoring alpha and the matrix keeps the emitter's settings from affecting later
		// drawing.
		bb_graphics.g_SetAlpha(t_savedAlpha);
		bb_graphics.g_PopMatrix();
	}
}
