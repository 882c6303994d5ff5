package pritatec;

import pack.framework.Image;

/**
 * Holds one syllable of a song title together with its tile image.
 */
public class Chinword {
	String pinyin;
	int index;
	Image img;
	int nthsong;

	public Chinword() {

	}
	public Chinword(Image img,String pinyin,int index,int nthsong ) {
		this.img=img;
		this.pinyin=pinyin;
		this.index=index;
		this.nthsong=nthsong;
	}
	/**
	 * Leaves img unset; ast.loadAssets fills it in later from the words3 sheet, in index order.
	 */
	public Chinword(String pinyin,int index,int nthsong ) {

		this.pinyin=pinyin;
		this.index=index;
		this.nthsong=nthsong;
	}
	
}
