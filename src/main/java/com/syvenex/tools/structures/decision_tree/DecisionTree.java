/*
 * Keeps the training input and result matrices it is given, with inner node and tree classes.
 */
package com.syvenex.tools.structures.decision_tree;

import java.util.Vector;

public class DecisionTree {
	double[][] _data;
	double[][] _res;
	public DecisionTree(double[][] data,double[][] res){
		this._data = data;
		this._res = res;
	}
	public class dNote{
		Vector<dNote> sons;
		Vector<double[]> leafs;
		boolean isLeaf;

		boolean isSame(dNote otr){if(otr==this)return true;return false;}
	}
	public class dTree{
		dNote root;
		public void addATrain(double[] data, double[] res){

		}
	}
}
