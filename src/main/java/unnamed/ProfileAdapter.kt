/*
 * RecyclerView adapter that shows one row for each user profile in items and highlights the row at
 * selectedPosition. Each bind fills in gender, age and name. It loads either a gender icon or the
 * saved avatar file through a FileProvider URI with Glide caching off. It also wires the row and
 * the edit button to the supplied callbacks. A row click only updates selectedPosition and calls
 * onItemClick; the adapter issues no notify call itself, so highlight changes show once rows are
 * bound again.
 */
package unnamed

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemProfileBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.profile.ProfileActivity
import java.io.File

class ProfileAdapter(
    val activity: ProfileActivity,
    val onItemClick: (UserModel) -> Unit,
    val onItemSelect: (UserModel) -> Unit,
    val onItemDelete: (UserModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<UserModel>()
    /**
     * Index of the highlighted row; it starts at 0, so the first profile is highlighted until a
     * click changes it.
     */
    var selectedPosition: Int = 0
    val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = (holder as ProfileViewHolder)
        val item = items[position]
        // Posted so the widths are read after layout; the name gets the row width minus three
        // avatar widths and 30 px, so a 1000 px row with a 100 px avatar gives 670.
        holderItem.binding.rootLayout.post {
            holderItem.binding.infoName.updateLayoutParams<android.widget.RelativeLayout.LayoutParams> {
                width = holderItem.binding.rootLayout.width - 3 * holderItem.binding.avatarImg.width - 30
            }
        }
        holderItem.binding.apply {
            if (item.userGenderMale) {
                infoDetail.text =
                    "${activity.getString(R.string.male)} | ${activity.getString(R.string.age)} ${item.age}"
            } else {
                infoDetail.text =
                    "${activity.getString(R.string.female)} | ${activity.getString(R.string.age)} ${item.age}"
            }
            // The literal "none" marks a profile without a saved photo, which falls back to a
            // gender-specific icon.
            if (item.avatarUser == "none") {
                if (item.userGenderMale) {
                    avatarImg.setImageResource(R.drawable.ic_male_select)
                } else {
                    avatarImg.setImageResource(R.drawable.ic_female_select)
                }
            } else {
                val uriForFile = FileProvider.getUriForFile(
                    avatarImg.context,
                    "com.dorvetor.bloodpresure.bloodsugar.fileprovider",
                    File(item.avatarUser)
                )
                Log.e("tester42", "loadImageFromAsset: $uriForFile")
                // With memory and disk caching skipped, each bind reads the avatar file again; a
                // failed load shows ic_thumb_login.
                Glide.with(avatarImg.context).load(uriForFile).error(R.drawable.ic_thumb_login)
                    .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(avatarImg)
            }
            infoName.text = item.userNameUser
            // The edit button is hidden when only one profile exists.
            if(items.size == 1) {
                profileEdit.hide()
            }else {
                profileEdit.show()
            }
            if (position == selectedPosition) {
                infoTop.setBackgroundResource(R.drawable.bg_current_tag_sugar)
                infoName.setTextColor(activity.getColor(R.color.mainColor))
                infoDetail.setTextColor(activity.getColor(R.color.mainColor))
            }else {
                infoTop.setBackgroundResource(R.drawable.bg_white_10)
                infoName.setTextColor(activity.getColor(R.color.black))
                infoDetail.setTextColor(activity.getColor(R.color.black))
            }
            infoTop.setOnClickListener {
                // Captures this bind's position; only selectedPosition changes here, and other
                // rows keep their colors until they are rebound.
                selectedPosition = position
                onItemClick(item)
            }
            profileEdit.setOnClickListener {
                onItemSelect.invoke(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProfileBinding.inflate(inflater, parent, false)
        return ProfileViewHolder(binding)
    }
}
