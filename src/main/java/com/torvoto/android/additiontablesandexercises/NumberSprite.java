/*
 * A Sprite that also carries an integer, a missing flag and a copy of its starting position, all
 * set by the constructor and exposed through getters and setters.
 */
package com.torvoto.android.additiontablesandexercises;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NumberSprite extends Sprite 
{

	boolean missingNumber;
	/**
	 * Copies of the constructor's pX and pY. Moving the sprite through Sprite methods does not
	 * change them; only setxPos and setyPos do.
	 */
	float xPos,yPos;
	int num;
	
	public float getxPos() {
		return xPos;
	}
	public void setxPos(float xPos) {
		this.xPos = xPos;
	}
	public float getyPos() {
		return yPos;
	}
	public void setyPos(float yPos) {
		this.yPos = yPos;
	}
	public boolean isMissingNumber() {
		return missingNumber;
	}
	public void setMissingNumber(boolean missingNumber) {
		this.missingNumber = missingNumber;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}

	public NumberSprite(int num,boolean missing,float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.num=num;
		this.missingNumber=missing;
		this.xPos=pX;
		this.yPos=pY;
	}
}
