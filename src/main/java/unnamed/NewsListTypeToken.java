/*
 * Gson type token for a list of lists of News, used by NewsListResponse to parse replies.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evsanix.agent.data.entity.News;

import java.util.List;

class NewsListTypeToken extends TypeToken<List<List<News>>> {
	final NewsListResponse parent;

	NewsListTypeToken(NewsListResponse parent){
		this.parent = parent;
	}
}
