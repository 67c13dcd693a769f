/*
 * Wraps a Bundle of push-message fields and reads typed values from it, accepting keys in either a
 * short "gcm.n." or a long "gcm.notification." form. getParamString does every lookup, and the
 * integer, JSON, boolean and localized getters build on it, returning null or false when a value
 * is missing or cannot be parsed. getLocalizedString prefers the literal value, then a string
 * resource named by key+"_loc_key", formatted with arguments from key+"_loc_args". The Bundle is
 * held by reference and never modified.
 */
package app.notification;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;

public class NotificationParams
{

	private final Bundle data;

	public static boolean isNotificationFlagSet( Bundle data )
	{
		// Both key forms are checked, and only the exact string "1" counts as set.
		return "1".equals( data.getString( "gcm.n.e" ) ) || "1".equals( data.getString( "gcm.n.e".replace( "gcm.n.", "gcm.notification." ) ) );
	}

	public Bundle stripReservedKeys()
	{

		// Starts from a full copy, then removes every key except "from" and those starting with
		// "google.c.a.", iterating the original's keys while removing from the copy.
		Bundle ret = new Bundle( this.data );
		for ( String key : this.data.keySet() )
			if ( !key.startsWith( "google.c.a." ) && !key.equals( "from" ) )
				ret.remove( key );

		return ret;
	}

	public NotificationParams( Bundle bundle )
	{
		data = bundle;
	}

	// Falls back to the long "gcm.notification." form when the short "gcm.n." key is absent.
	public String getParamString( String key )
	{
		// Only short-form keys fall back, so when both forms are present the short form wins.
		if ( !data.containsKey( key ) && key.startsWith( "gcm.n." ) )
		{
			String alternateKey = !key.startsWith( "gcm.n." ) ? key : key.replace( "gcm.n.", "gcm.notification." );

			if ( data.containsKey( alternateKey ) )
				key = alternateKey;
		}
		return data.getString( key );
	}

	public Integer getInteger( String valueString )
	{
		String intString = this.getParamString( valueString );

		if ( TextUtils.isEmpty( intString ) )
			return null;

		try
		{
			return Integer.parseInt( intString );
		}
		catch ( NumberFormatException e )
		{
			Log.w( "NotificationParams", "Couldn't parse value of " + NotificationParams.stripGcmPrefix( valueString ) + "(" + intString + ") into an int" );
			return null;
		}

	}

	public static String stripGcmPrefix( String string )
	{
		// 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title".
		return string.startsWith( "gcm.n." ) ? string.substring( 6 ) : string;
	}

	public JSONArray getJsonArray( String key )
	{

		String values = this.getParamString( key );

		if ( TextUtils.isEmpty( values ) )
			return null;


		try
		{

			return new JSONArray( values );

		}
		catch ( JSONException e )
		{

			Log.w( "NotificationParams", "Malformed JSON for key " + NotificationParams.stripGcmPrefix( key ) + ": " + values + ", falling back to default" );
			return null;

		}
	}

	public String getLocalizedString( Resources res, String keyPrefix, String key )
	{
		String message = this.getParamString( key );

		if ( !TextUtils.isEmpty( message ) )
			return message;

		String messageKey = this.getParamString( key + "_loc_key" );

		if ( TextUtils.isEmpty( messageKey ) )
			return null;

		// getIdentifier returns 0 when package keyPrefix has no string resource of that name.
		int resourceId = res.getIdentifier( messageKey, "string", keyPrefix );

		if ( resourceId == 0 )
		{
			Log.w( "NotificationParams", NotificationParams.stripGcmPrefix( key + "_loc_key" ) + " resource not found: " + key + " Default value will be used." );
			return null;
		}

		String loc_args = key + "_loc_args";

		JSONArray jArgs = this.getJsonArray( loc_args );
		String[] formatArgs;

		formatArgs = jArgs == null ? null : this.toStringArray( jArgs );

		if ( formatArgs == null )
		{
			return res.getString( resourceId );
		}
		else
		{
			try
			{
				// Throws when the format needs more arguments than supplied, e.g. "%1$s %2$s" with
				// one; surplus arguments are ignored.
				return res.getString( resourceId, (Object[]) formatArgs );
			}
			catch ( MissingFormatArgumentException e )
			{
				Log.w( "NotificationParams", "Missing format argument for " + NotificationParams.stripGcmPrefix( key ) + ": " + Arrays.toString( ( formatArgs ) ) + " Default value will be used.", e );
				return null;
			}
		}
	}

	private String[] toStringArray( JSONArray array )
	{
		int count = array.length();
		String[] ret = new String[ count ];

		for ( int i = 0; i < count; ++i )
			ret[ i ] = array.optString( i );

		return ret;
	}

	public boolean getBoolean( String key )
	{
		String value = this.getParamString( key );
		// "1" or case-insensitive "true" gives true; null or anything else gives false.
		return "1".equals( value ) || Boolean.parseBoolean( value );
	}
}
