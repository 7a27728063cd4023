package app.media;

import java.util.List;

/** Player engine stand-in part: the player's listener (state, errors, tracks, positions, cues). */
public interface KR {
    void A(int width, int height);

    void B(tJ value);

    void E(zR error);

    void F(zR error);

    void G(boolean enabled);

    void a(int value);

    void b(IR value);

    void c(int reason);

    void e(int value);

    void f(f90 value);

    void g(BR value);

    void h(l90 value);

    void i(boolean enabled);

    void j();

    void k(boolean enabled);

    void l(List cues);

    void m(wh value);

    void o(int value, boolean enabled);

    void p(int value, boolean enabled);

    void r(float volume);

    void s(int reason, MR from, MR to);

    void t(int state);

    void u(EI item, int reason);

    void v(JI value);

    void w(JR value);

    void x(id0 metadata);

    void z(boolean enabled);
}
