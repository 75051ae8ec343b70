package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Told which tab of a CommonTabLayout was tapped: onTabSelect for a new tab, onTabReselect for the
 * one already selected.
 */
public interface TabSelectListener extends OnTabSelectListener {
}
