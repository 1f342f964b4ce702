/*
 * Gson type token for List of ContactCount; the subclass keeps the generic element type that
 * fromJson needs.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evsanix.agent.data.entity.ContactCount;

import java.util.List;

class ContactCountListTypeToken extends TypeToken<List<ContactCount>> {
  final ClueDetailLoadCallback outer;

  ContactCountListTypeToken(ClueDetailLoadCallback pOuter) {
    outer = pOuter;
  }
}
