/*
 * Turns a pair of a jbu source and an ng9 target into an optional pair of two display lists built
 * with tzg. When the source yields a v8s provider, its field accessors are read against the target
 * and added as keyed v3f entries or passed with a formatter. The first list holds the main fields
 * and the second the extra ones. Without a provider the result is ika.ydd, and a null pair is
 * rejected with ts1.
 */
package pc;

import java.io.Serializable;

public final class fp7 extends zfs implements Serializable {

  public Object ydd(Object item) {
    ak1 pair;
    if ((pair = (ak1) item) != null) {
      s3u fileMaybe;
      s3u result;
      if (!(fileMaybe = ((jbu) pair.rxu()).ydd.g2i()).i3e()) {
        v8s provider = (v8s) fileMaybe.rxu();
        ng9 target = (ng9) pair.x4m();
        tzg fileBuilder = new tzg(target);

        // numeric values are shown together with their captions
        qwo firstSource = provider.gix();
        d24 firstField = firstSource;
        ak1 firstKey = iji.g2i.ydd;
        s3u firstValue;
        // Each of the three numeric fields is added only when it has a value for the target. Its
        // x11 label is built twice from the same formatted number, once with each of the caption's
        // two texts. The entry also carries the field's rxu-derived value for target.ydd.
        if (!(firstValue = firstSource.c8i(target)).i3e()) {
          String text = e9t.jcu(bj.wbv(firstValue.rxu()));
          x11 caption = firstField.jcu;
          StringBuilder builder = amb.ydd("", 16);
          builder.append(String.valueOf(text));
          String first = rc2.ydd(caption.ydd, builder);
          StringBuilder builder2 = amb.ydd("", 16);
          builder2.append(String.valueOf(text));
          x11 label = new x11(first, rc2.ydd(caption.jcu, builder2));
          fileBuilder.jcu.nc2(new v3f((x11) firstKey.ydd, label, firstField.rxu().ydd(target.ydd)));
        }

        yq8 keys = yq8.u1a;
        ak1 secondKey = keys.ydd;
        qwo secondSource = provider.ngh();
        d24 secondField = secondSource;
        s3u secondValue;
        if (!(secondValue = secondSource.c8i(target)).i3e()) {
          // The second and third fields format their number with e9t.ydd, while the first uses
          // e9t.jcu.
          String text = e9t.ydd(bj.wbv(secondValue.rxu()));
          x11 caption = secondField.jcu;
          StringBuilder builder = amb.ydd("", 16);
          builder.append(String.valueOf(text));
          String first = rc2.ydd(caption.ydd, builder);
          StringBuilder builder2 = amb.ydd("", 16);
          builder2.append(String.valueOf(text));
          x11 label = new x11(first, rc2.ydd(caption.jcu, builder2));
          fileBuilder.jcu.nc2(new v3f((x11) secondKey.ydd, label, secondField.rxu().ydd(target.ydd)));
        }

        ak1 thirdKey = keys.jcu;
        qwo thirdSource = provider.wzq();
        d24 thirdField = thirdSource;
        s3u thirdValue;
        if (!(thirdValue = thirdSource.c8i(target)).i3e()) {
          String text = e9t.ydd(bj.wbv(thirdValue.rxu()));
          x11 caption = thirdField.jcu;
          StringBuilder builder = amb.ydd("", 16);
          builder.append(String.valueOf(text));
          String first = rc2.ydd(caption.ydd, builder);
          StringBuilder builder2 = amb.ydd("", 16);
          builder2.append(String.valueOf(text));
          x11 label = new x11(first, rc2.ydd(caption.jcu, builder2));
          fileBuilder.jcu.nc2(new v3f((x11) thirdKey.ydd, label, thirdField.rxu().ydd(target.ydd)));
        }

        // These five fields are passed to the builder together with their own formatter objects
        // instead of being labelled here.
        fileBuilder.ydd(keys.c8i, provider.red(), new t54());
        fileBuilder.ydd(keys.wbv, provider.wbv(), new vo7());
        fileBuilder.ydd(keys.e6d, provider.jr8(), new n2l());
        fileBuilder.ydd(b3c.g2i.ydd, provider.i3e(), new w2m());
        fileBuilder.ydd(rxo.g2i.ydd, provider.rk2(), new pot());

        // a single entry is shown without a number, two entries are numbered
        d24 firstChannel = provider.e6d();
        d24 secondChannel = provider.rxu();
        s3u firstName = firstChannel.ydd(target);
        s3u secondName = secondChannel.ydd(target);
        // If only the first name exists, it goes under the unnumbered key. If the second exists,
        // the first goes under key 1, falling back to the da0 default text when absent, and the
        // second goes under key 2. If the second is absent and the first is too, nothing is added.
        if (firstName instanceof d1h && ika.ydd.equals(secondName)) {
          fileBuilder.jcu.nc2(new v3f((x11) yq8.ydd(ika.ydd).ydd, (x11) ((d1h) firstName).ydd,
              firstChannel.rxu().ydd(target.ydd)));
        } else if (secondName instanceof d1h) {
          d1h second = (d1h) secondName;
          fileBuilder.jcu.nc2(new v3f((x11) yq8.ydd(new d1h(Integer.valueOf(1))).ydd,
              (x11) (!firstName.i3e() ? firstName.rxu() : da0.e6d.jcu), firstChannel.rxu().ydd(target.ydd)));
          fileBuilder.jcu.nc2(new v3f((x11) yq8.ydd(new d1h(Integer.valueOf(2))).ydd, (x11) second.ydd,
              secondChannel.rxu().ydd(target.ydd)));
        }

        // Key dix receives two entries, one wrapping the provider in v05 and one in v9s.
        fileBuilder.ydd(keys.dix, new v05(provider), new pat());
        fileBuilder.ydd(keys.dix, new v9s(provider), new c4v());
        fileBuilder.ydd(keys.red, provider.jcu(), new zb3());

        tzg extraBuilder = new tzg(target);
        extraBuilder.ydd(keys.ye9, new qt(provider), new iwo());
        ika none = ika.ydd;
        // These rows combine two provider fields in one pye, keyed either by the unnumbered form
        // or by channels 1 and 2.
        extraBuilder.ydd(yq8.jcu(none), new pye(provider.k2y(), provider.dix()));
        extraBuilder.ydd(keys.i3e, provider.c8i(), new fk7());
        extraBuilder.ydd(keys.wzq, provider.ydd(), new ux1());
        extraBuilder.ydd(yq8.wbv(none), new pye(provider.r8r(), provider.vb5()));
        extraBuilder.ydd(yq8.g2i(none), new pye(provider.g1s(), provider.dei()));
        extraBuilder.ydd(yq8.e6d(none), new pye(provider.evo(), provider.dgb()));
        extraBuilder.ydd(yq8.c8i(new d1h(1)), new pye(provider.x4m(), provider.oj4()));
        extraBuilder.ydd(yq8.c8i(new d1h(2)), new pye(provider.nc2(), provider.zom()));
        extraBuilder.ydd(keys.k2y, provider.ye9(), new p03());
        // The main and extra lists are returned together inside a d1h holding an ak1.
        result = new d1h(new ak1(fileBuilder.jcu, extraBuilder.jcu));
      } else {
        result = ika.ydd;
      }

      return result.k2y();
    }
    throw new ts1(pair);
  }

}
