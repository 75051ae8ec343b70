/*
 * Holds five package-private contact fields, each starting as an empty string rather than null.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

public class UserInfo {
    String name = "";
    String email= "";
    String phone= "";
    String address= "";
    String city= "";
}
