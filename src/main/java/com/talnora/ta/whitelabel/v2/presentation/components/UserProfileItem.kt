/*
 * Profile row view that inflates its layout straight into itself, checks that the picture, email
 * and initials views exist, and fills them from XML attributes. Initials and picture are applied
 * only when given. The email attribute also controls visibility: the email line is shown with its
 * text when set, and is GONE with empty text when not.
 */
package com.talnora.ta.whitelabel.v2.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import B1.UserProfileBinding
import androidx.viewbinding.ViewBindings

open class UserProfileItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: UserProfileBinding

    init {
        // Passing this as root attaches the layout's views as children, so the lookups below
        // search this view.
        LayoutInflater.from(context).inflate(R.layout.user_profile_item_view, this)

        // Fails like a generated view binding when a view is absent from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val profilePicView = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.um_profile_pic)
            ?: throw missingView(R.id.um_profile_pic)
        val emailView = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.um_user_email)
            ?: throw missingView(R.id.um_user_email)
        val initialsView = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.um_user_initials)
            ?: throw missingView(R.id.um_user_initials)
        // The binding's root is this view itself, not a separately inflated root.
        binding = UserProfileBinding(this, profilePicView, emailView, initialsView)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.UserProfileItem,
            0,
            0
        )
        val drawable = typedArray.getDrawable(R.styleable.UserProfileItem_user_profile_image)
        val userInitials = typedArray.getString(R.styleable.UserProfileItem_user_account_initials)
        val email = typedArray.getString(R.styleable.UserProfileItem_user_account_email)

        // Without the attribute, the initials keep whatever text the layout gives them.
        userInitials?.let {
            binding.umUserInitials.text = userInitials
        }

        email?.let {
            binding.umUserEmail.text = email
            binding.umUserEmail.visibility = VISIBLE
        } ?: run {
            binding.umUserEmail.text = ""
            binding.umUserEmail.visibility = GONE
        }

        // An absent drawable leaves the layout's own image in place.
        drawable?.let {
            binding.umProfilePic.setImageDrawable(it)
        }
    }

}
