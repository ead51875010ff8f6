package app.cache.meta;

import java.util.List;

import chapter.sync.ChapterEntry;
import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class EntryList {
    public final List<ChapterEntry> entries;


    public EntryList(List<ChapterEntry> entries){
        Intrinsics.checkNotNullParameter(entries, StringDecoder.decode(""));
        this.entries = entries;
    }

    public final List<ChapterEntry> getEntries() {
        return this.entries;
    }

    @Override
    public boolean equals(Object that){
        if (this != that) {
            if(that instanceof EntryList){
                EntryList other = (EntryList)that;
                if(Intrinsics.areEqual(this.entries, other.entries)){
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        List<ChapterEntry> list = this.entries;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString(){
        return StringDecoder.decode("") + this.entries + StringDecoder.decode("");
    }
}
