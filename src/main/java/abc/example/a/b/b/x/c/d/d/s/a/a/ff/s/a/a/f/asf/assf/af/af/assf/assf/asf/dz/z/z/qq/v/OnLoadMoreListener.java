package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Told when a grid nears its end and should load the next page. It carries no result, so any
 * outcome has to be read elsewhere.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
