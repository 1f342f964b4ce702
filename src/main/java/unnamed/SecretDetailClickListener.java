/*
 * Opens WebActivity for one Secret when its view is clicked, passing the localized secret_detail
 * title and the secret's tourl as the "url" extra. The Secret is bound at construction, so each
 * listener opens only its own item.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Secret;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.adapter.MySecretAdapter;

public class SecretDetailClickListener implements View.OnClickListener {
    final MySecretAdapter adapter;
    final Secret secret;

    public SecretDetailClickListener(MySecretAdapter adapter, Secret secret){
        this.adapter=adapter;
        this.secret=secret;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MySecretAdapter.getContext(adapter), WebActivity.class);
        intent.putExtra("title", MySecretAdapter.getContext(adapter).getString(R.string.secret_detail));
        intent.putExtra("url", secret.tourl);
        MySecretAdapter.getContext(adapter).startActivity(intent);
    }
}
