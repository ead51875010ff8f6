package app.report2;

import android.os.Bundle;

import app.schema.TwoIntBuilder;
import app.schema.SingleIntVectorBuilder;
import com.google.flatbuffers.FlatBufferBuilder;
import static ads.util.StringDecoder.decode;

public class BundleRequest extends ProtoPayload {
    public Bundle bundle;
    public BundleRequest(Bundle b) { this.bundle = b; }

    @Override
    public void apply(FlatBufferBuilder o) {
        int[] vec = new int[this.bundle.size()];
        int i = 0;
        for (String k : bundle.keySet()) {
            String v = String.valueOf(bundle.get(k));
            int sk = o.createString(k);
            int sv = o.createString(v);
            int kv = TwoIntBuilder.create(o, sk, sv);
            vec[i++] = kv;
        }
        int mv = SingleIntVectorBuilder.create(o, vec);
        int rt = SingleIntVectorBuilder.create(o, mv);
        o.finish(rt);
    }

    @Override public String getName() {
        return decode("Jj4pKTghODAzNz8=");
    }
}
