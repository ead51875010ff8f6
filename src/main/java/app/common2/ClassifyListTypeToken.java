/*
 * Captures the generic type List<ChoiceItem> so that Gson can rebuild that list from JSON.
 */
package app.common2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ClassifyListTypeToken extends TypeToken<List<ChoiceItem>> {
}
