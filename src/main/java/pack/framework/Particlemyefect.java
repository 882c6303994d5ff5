/*
 * Spawns pooled libGDX particle effects along a touch drag and draws them until they finish. The
 * constructor loads two effect files, flips each on Y and builds a pool for each. Every drag call
 * takes one effect from each pool at the touch point, placing the second 2 pixels further along y.
 * paintparticles draws both lists each frame and returns finished effects to their pools.
 */
package pack.framework;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public class Particlemyefect {
    ParticleEffectPool pepool;
    ParticleEffectPool pepool2;
    Array<ParticleEffectPool.PooledEffect> effects = new Array();
    Array<ParticleEffectPool.PooledEffect> effects2 = new Array();
    ParticleEffect pe;
    ParticleEffect pe2;
    ParticleEffectPool.PooledEffect effect;
    ParticleEffectPool.PooledEffect effect2;
    public Particlemyefect() {
        pe = new ParticleEffect();
        pe.load(Gdx.files.internal("firef.p"), Gdx.files.internal(""));
        pe.flipY();
        // The pool starts with 1 effect and keeps at most 5 freed ones. obtain creates new effects
        // when the pool is empty, so the number of live effects is not limited to 5.
        pepool = new ParticleEffectPool(pe, 1, 5);

        pe2 = new ParticleEffect();
        pe2.load(Gdx.files.internal("firebg2.p"), Gdx.files.internal(""));
        pe2.flipY();
        pepool2 = new ParticleEffectPool(pe2, 1, 5);
    }

    public void paintparticles(SpriteBatch sb) {
        // The loop walks backwards so removeIndex does not skip the next element. effects2 is
        // drawn first so it ends up under effects.
        for (int i = effects2.size - 1; i >= 0; i--) {
            ParticleEffectPool.PooledEffect effect = effects2.get(i);
            effect.draw(sb, Gdx.graphics.getDeltaTime());
            if (effect.isComplete()) {
                effect.free();
                effects2.removeIndex(i);
            }
        }
        for (int i = effects.size - 1; i >= 0; i--) {
            ParticleEffectPool.PooledEffect effect = effects.get(i);
            effect.draw(sb, Gdx.graphics.getDeltaTime());
            if (effect.isComplete()) {
                effect.free();
                effects.removeIndex(i);
            }
        }
    }


    public void drag(TouchEvent e) {

            effect = pepool.obtain();
            effect.setPosition(e.x, e.y);
            effects.add(effect);

        effect2 = pepool2.obtain();
        effect2.setPosition(e.x, e.y+2);
        effects2.add(effect2);
    }

}
